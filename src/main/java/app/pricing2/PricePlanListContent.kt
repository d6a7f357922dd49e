/*
 * Builds the LazyRow content for the plan picker as a function object. When invoked with a
 * LazyListScope, it adds one PricePlanOption for each selectable plan, using the state's two
 * suffix labels.
 */
package app.pricing2

import androidx.compose.foundation.lazy.LazyListScope
import app.priceplan.ChoosePricePlanContent
import app.priceplan.RecurringPricePlan
import app.ui.state.SelectableItem

class PricePlanListContent(
    val state: ChoosePricePlanContent,
    val onPlanSelected: (SelectableItem<RecurringPricePlan>) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val items = state.selectablePricePlans
        // Items are read by index from the list taken at invoke time, so an empty list adds no
        // items.
        scope.items(
            count = items.size,
            itemContent = { index ->
                val item = items[index]
                PricePlanOption(
                    item = item,
                    valueLabel = state.mainDataSuffixLabel,
                    labelValue = state.roamingDataSuffixLabel,
                    onSelect = onPlanSelected
                )
            }
        )
    }
}
