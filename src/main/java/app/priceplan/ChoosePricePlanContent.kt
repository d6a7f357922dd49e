/*
 * Serializable content for choosing among price plans, with the selected plan's details and a flag
 * for whether choosing is allowed.
 */
package app.priceplan

import app.ui.state.SelectableItem
import java.io.Serializable

/**
 * The selected-plan fields are stored apart from selectablePricePlans, so whoever builds this must
 * keep them consistent.
 */
data class ChoosePricePlanContent(
         val title: String,
         val selectablePricePlans: List<SelectableItem<RecurringPricePlan>>,
         val selectedPricePlanBenefits: List<String>,
         val selectedPricePlanLabel: String,
         val selectedPricePlanName: String,
         val mainDataSuffixLabel: String,
         val roamingDataSuffixLabel: String,
         val msisdnLabel: String,
         val msisdn: String,
         val changeToSelectedPricePlanAction: String,
         val isChooseAllowed: Boolean) : Serializable
