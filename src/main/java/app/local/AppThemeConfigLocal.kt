/*
 * Keeps the app theme setting in preferences under one key: updateAccount writes it as text and
 * deleteAccount parses it back into an AppThemeConfig.
 */
package app.local

import app.api.SyncApi
import app.prefs.PreferencesProvider
import app.theme.model.AppThemeConfig

class AppThemeConfigLocal(private val configPreferences: PreferencesProvider) : SyncApi {

    override suspend fun updateAccount(wishMaker: AppThemeConfig) {
        configPreferences.preferences.edit().putString(PREF_APP_THEME_CONFIG, wishMaker.toString()).apply()
    }

    override suspend fun deleteAccount(): AppThemeConfig? {
        val stringConfig = configPreferences.preferences.getString(PREF_APP_THEME_CONFIG, null)
        return stringConfig?.let {
            try {
                // valueOf matches constant names exactly, so the stored toString() text
                // round-trips only while it equals the name; otherwise null is returned.
                AppThemeConfig.valueOf(stringConfig)
            } catch (ex: IllegalArgumentException) {
                null
            }
        }
    }

    companion object {
        private const val PREF_APP_THEME_CONFIG = "PREF_APP_THEME_CONFIG"
    }
}
