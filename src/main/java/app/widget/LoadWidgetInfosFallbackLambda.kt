/*
 * Emits one list built from stored settings alone: the null result makes each widget Loading, or
 * Corrupted if its settings are flagged.
 */
package app.widget

import app.widget2.WidgetContent
import kotlinx.coroutines.flow.FlowCollector

internal class LoadWidgetInfosFallbackLambda(
    private val scope: FlowCollector<List<WidgetContent>>,
    private val useCase: UpdateWidgetsUseCase,
    private val widgetIds: List<Int>
) {
    suspend operator fun invoke() {
        val items = useCase.buildWidgetItems(null, widgetIds)
        scope.emit(items)
    }
}
