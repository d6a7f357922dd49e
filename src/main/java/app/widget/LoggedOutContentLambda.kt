/*
 * Emits one list that marks every widget whose settings fetchMapped returns as LoggedOut.
 */
package app.widget

import app.widget2.WidgetContent
import app.widget2.WidgetStatus
import kotlinx.coroutines.flow.FlowCollector

internal class LoggedOutContentLambda(
    private val scope: FlowCollector<List<WidgetContent>>,
    private val useCase: UpdateWidgetsUseCase,
    private val widgetIds: List<Int>
) {
    suspend operator fun invoke() {
        val widgetSettings = useCase.widgetInfoSource.fetchMapped(widgetIds.toIntArray())
        // resolveWidgetState is not used here, so even settings flagged isCorrupted show
        // LoggedOut.
        val widgets = widgetSettings.map { WidgetContent(WidgetStatus.LoggedOut, it) }
        scope.emit(widgets)
    }
}
