/*
 * Opens the private SharedPreferences file named by OneTimePrefs.NAME lazily on first access, then
 * reuses that instance.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

public class PreferencesProvider(context: Context) {
    private val preferencesLazy: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(
            OneTimePrefs.NAME,
            Context.MODE_PRIVATE,
        )
    }

    public val preferences: SharedPreferences by preferencesLazy
}
