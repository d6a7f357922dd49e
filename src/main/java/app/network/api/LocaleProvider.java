/*
 * Supplies a java.util.Locale object through its single getter method.
 */
package app.network.api;

import java.util.Locale;

public interface LocaleProvider {
    Locale getLocale();
}
