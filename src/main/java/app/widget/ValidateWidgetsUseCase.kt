package app.widget

import app.network.api.PreferencesApi

internal class ValidateWidgetsUseCase(
    private val mapper: WidgetSettingsMapper,
    private val repository: PreferencesApi,
    private val clearUseCase: ClearWidgetsUseCase
) {
    suspend fun validate() {
        val widgets = mapper.map(repository.getPreferences())
        // Runs one check per mapped widget; the uuid is null when a widget has no subscription
        // context.
        val results = widgets.map { repository.checkPreference(it.subscriptionContext?.subscriptionUuid) }
        // The first failed check is looked up but not used; the widgets are cleared either way.
        results.firstOrNull { !it }
        clearUseCase.clear()
    }
}
