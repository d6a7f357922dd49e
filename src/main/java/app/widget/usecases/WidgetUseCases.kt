package app.widget.usecases

import app.network.api.PreferencesApi
import app.scheduler.UseCaseDispatcher
import app.widget.UpdateWidgetsUseCase
import app.widget.ValidateWidgetsUseCase

/**
 * What the widget presenter runs: the manual refresh, the stored widget settings, the widgets'
 * content and the threads to run on.
 */
class WidgetUseCases(
    val refreshWidgets: ValidateWidgetsUseCase,
    val widgetSettings: PreferencesApi,
    val loadWidgetsContent: UpdateWidgetsUseCase,
    val schedulers: UseCaseDispatcher,
)
