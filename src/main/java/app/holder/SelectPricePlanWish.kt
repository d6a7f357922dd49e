/*
 * Asks to select one plan; ignored unless the state is Content.
 */
package app.holder

import app.priceplan.RecurringPricePlan
import app.ui.state.SelectableItem

data class SelectPricePlanWish(val pricePlanToSelect: SelectableItem<RecurringPricePlan>) : ChoosePricePlanWish
