package app.widget

import app.network.api.PreferencesApi

class ClearWidgetsUseCase(private val repository: PreferencesApi) {
    /**
     * Triggers the widgets' update: delegates entirely to getPreferences, which asks every placed
     * widget to update; no per-widget filtering happens here.
     */
    suspend fun clear() {
        repository.getPreferences()
    }
}
