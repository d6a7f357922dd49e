package app.widget

import app.network.api.PreferencesApi

class ClearWidgetsUseCase(private val repository: PreferencesApi) {
    /**
     * Delegates entirely to resetPreferences; no per-widget filtering happens here.
     */
    suspend fun clear() {
        repository.resetPreferences()
    }
}
