package app.prefs

/** The shared preferences file that PreferencesProvider opens. */
object OneTimePrefs {
    const val NAME = "app_preferences"
}
