/*
 * Returns the same Locale it was built with on every call.
 */
package app.core

import java.util.Locale

class LocaleProvider(
    private val locale: Locale,
) : app.api.LocaleProvider {

    override fun getLocale(): Locale {
        return locale
    }
}
