/*
 * Supplies a java.util.Locale through one getter.
 */
package app.api;

import java.util.Locale;

public interface LocaleProvider {

    Locale getLocale();
}
