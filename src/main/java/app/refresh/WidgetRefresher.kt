package app.refresh

import app.scheduler.UseCaseDispatcher
import app.widget.ValidateWidgetsUseCase

/**
 * What a widget update started outside a widget needs: the refresh and the threads it runs on.
 */
class WidgetRefresher(
    val repositoryProvider: UseCaseDispatcher,
    val refreshWidgets: ValidateWidgetsUseCase,
)
