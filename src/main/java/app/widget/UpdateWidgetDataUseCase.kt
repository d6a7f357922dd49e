/*
 * Stores one widget's chosen settings as an entity, then runs ClearWidgetsUseCase so placed
 * widgets update.
 */
package app.widget

import app.network.api.PreferencesApi
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import app.widget2.WidgetSettings
import app.widget4.WidgetSettings.WidgetSettingsEntity

class UpdateWidgetDataUseCase(
    dispatcher: UseCaseDispatcher,
    private val repository: PreferencesApi,
    private val clearUseCase: ClearWidgetsUseCase
) : ObservableParamsUseCase<Unit, WidgetSettings>(dispatcher) {
    override suspend fun execute(params: WidgetSettings) {
        // subscriptionUuid is null when there is no subscription context; theme colour and size
        // are kept by id.
        val widgets = WidgetSettingsEntity(
            widgetId = params.widgetId,
            subscriptionUuid = params.subscriptionContext?.subscriptionUuid,
            themeColorId = params.themeColor.id,
            widgetSizeId = params.widgetSize.id
        )
        repository.updatePreference(widgets)
        // Runs only after updatePreference returns, so a throw there skips the update.
        clearUseCase.clear()
    }
}
