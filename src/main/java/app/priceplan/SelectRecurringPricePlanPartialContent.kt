package app.priceplan

/**
 * All fields are always present.
 */
data class SelectRecurringPricePlanPartialContent(
         val selectedPricePlan: RecurringPricePlan,
         val updatedPricePlans: List<app.ui.state.SelectableItem<RecurringPricePlan>>,
         val selectedPricePlanName: String,
         val currentPricePlanBenefits: ArrayList<String>,
         val isChooseAllowed: Boolean)
