/*
 * Turns a target slug plus a plan list into a new list where only plans with that slug are
 * selected. It returns the first selected plan's model, its name and benefits, and uses its
 * enabled flag as isChooseAllowed. Items are copied, so the input list is not changed.
 */
package app.changeplan

import app.priceplan.RecurringPricePlan
import app.priceplan.SelectRecurringPricePlanPartialContent
import app.ui.state.SelectableItem

class PricePlanSelectionMapper : (PricePlanSelectionMapper.Params) -> SelectRecurringPricePlanPartialContent {

    override fun invoke(params: Params): SelectRecurringPricePlanPartialContent {
        // Duplicate slugs mark every matching item as selected, but only the first match feeds the
        // returned name and benefits.
        val plans = params.selectablePricePlans.map { plan ->
            plan.copy(selected = plan.item.pricePlanSlug == params.pricePlanToSelectSlug)
        }
        // first throws NoSuchElementException when no slug matches, including for an empty list.
        val selectedPricePlan = plans.first { it.selected }
        val selectedPricePlanModel = selectedPricePlan.item

        return SelectRecurringPricePlanPartialContent(
            selectedPricePlan = selectedPricePlanModel,
            updatedPricePlans = plans,
            selectedPricePlanName = selectedPricePlanModel.name,
            isChooseAllowed = selectedPricePlan.enabled,
            currentPricePlanBenefits = selectedPricePlanModel.benefits,
        )
    }

    data class Params(
        val pricePlanToSelectSlug: String,
        val selectablePricePlans: List<SelectableItem<RecurringPricePlan>>
    ) {

        override fun toString(): String {
            return "Params(pricePlanToSelectSlug=$pricePlanToSelectSlug, selectablePricePlans=$selectablePricePlans)"
        }
    }
}
