/*
 * Runs the widget loader for the given ids and emits one list whose statuses follow each loaded,
 * failed or pending entry.
 */
package app.widget

import app.widget2.WidgetContent
import kotlinx.coroutines.flow.FlowCollector

internal class LoadWidgetInfosLambda(
    private val scope: FlowCollector<List<WidgetContent>>,
    private val useCase: UpdateWidgetsUseCase,
    private val forceRefresh: Boolean,
    private val widgetIds: List<Int>
) {
    suspend operator fun invoke() {
        // widgetIds is copied into an ArrayList, and forceRefresh is passed on as
        // shouldRefreshData.
        val params =
            GetWidgetsInfosForSettingsWithIdUseCase.Params(
                widgetIds = widgetIds.toCollection(ArrayList()),
                shouldRefreshData = forceRefresh
            )
        val result =
            useCase.widgetLoader.invoke(params)
        // Given a non-null map, buildWidgetItems ignores widgetIds, so the loader's entries decide
        // which widgets appear.
        val items = useCase.buildWidgetItems(result, widgetIds)
        scope.emit(items)
    }
}
