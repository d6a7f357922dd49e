/*
 * Stores and reads one string in the ContextHolder's preferences under one fixed key; getConsent
 * returns an empty string when nothing was saved.
 */
package app.local

import app.api.EventRequestApi
import app.prefs.ContextHolder

class PaymentRedirectionPreferencesImpl(private val tempPreferences: ContextHolder) : EventRequestApi {

    override suspend fun getConsent(): String = tempPreferences.preferences.getString(PREF_FINISH_PAYMENT_REDIRECTION, "").orEmpty()

    override suspend fun saveConsent(value: String) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this returns before the write is done.
        tempPreferences.preferences.edit().putString(PREF_FINISH_PAYMENT_REDIRECTION, value).apply()
    }

    companion object {
        private const val PREF_FINISH_PAYMENT_REDIRECTION = "PREF_FINISH_PAYMENT_REDIRECTION"
    }
}
