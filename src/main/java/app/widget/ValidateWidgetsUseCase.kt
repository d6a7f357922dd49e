package app.widget

import app.network.api.PreferencesApi

class ValidateWidgetsUseCase(
    private val mapper: EntityMapper,
    private val repository: PreferencesApi,
    private val clearUseCase: ClearWidgetsUseCase
) {
    suspend fun refresh() {
        val widgets = mapper.mapEntities(repository.resetPreferences())
        // Runs one check per mapped widget; the uuid is null when a widget has no subscription
        // context.
        val results = widgets.map { repository.deletePreference(it.subscriptionContext?.subscriptionUuid?.uuid) }
        // The first failed check is looked up but not used; the widgets are updated either way.
        results.firstOrNull { !it }
        clearUseCase.clear()
    }
}
