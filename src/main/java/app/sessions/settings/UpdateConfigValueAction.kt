/*
 * Applies one preference change to a DataStore edit and then notifies the settings cache.
 */
package app.sessions.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class UpdateConfigValueAction<T>(
    private val value: T?,
    private val key: Preferences.Key<T>,
    private val callback: SettingsCache
) {
    operator fun invoke(preferences: MutablePreferences) {
        // A null value removes the key; the callback runs after either outcome.
        value?.let {
            preferences[key] = it
        } ?: preferences.remove(key)
        callback(preferences)
    }
}
