/*
 * Gives access to the app's default SharedPreferences, which are looked up on first request and
 * reused afterwards.
 */
package environment

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

internal class EnvironmentPreferences(context: Context) {

    private val preferences: Lazy<SharedPreferences> = lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun getPreferences(): SharedPreferences = preferences.value
}
