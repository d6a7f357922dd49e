package app.priceplan

/**
 * updatedPricePlans may be null. The other fields are always present.
 */
data class SelectRecurringPricePlanPartialContent(
         val selectedPricePlan: RecurringPricePlan,
         val updatedPricePlans: ArrayList<RecurringPricePlan>?,
         val selectedPricePlanName: String,
         val currentPricePlanBenefits: ArrayList<String>,
         val isChooseAllowed: Boolean)
