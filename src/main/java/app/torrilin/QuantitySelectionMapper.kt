/*
 * Applies a quantity choice to the quantities content and returns a rebuilt copy. The chosen
 * item's own next action state drives the rest: it decides whether the limit message shows and
 * which action label the summary gets from consentStore, while the chosen entry alone is marked
 * selected. Subtitle, balance info and the from-number fields are carried over unchanged.
 */
package app.torrilin

import app.ui.state.TextVisibility
import torrilin.NextActionState
import torrilin.QuantityItem
import torrilin.TorriLinQuantitiesContent
import torrilin.TorriLinSummaryCommon
import io.reactivex.rxjava3.functions.Function

class QuantitySelectionMapper(
    private val viewModel: TorriLinStateMachine,
    private val quantityState: SelectQuantityWish
) : Function<TorriLinQuantitiesContent, TorriLinQuantitiesContent> {
    override fun apply(quantitiesContent: TorriLinQuantitiesContent): TorriLinQuantitiesContent {
        val actionLabel = viewModel.useCases.consentStore
        val selectedQuantity = quantityState.selectableQuantityItem
        // The chosen item must be a QuantityItem; any other type throws ClassCastException.
        val nextActionState = (selectedQuantity.item as QuantityItem).nextActionState
        // Entries are matched with ==; with three entries and the second equal to the chosen one,
        // the flags become false, true, false, and if none matches all are false.
        val quantities = quantitiesContent.quantities.map {
            val isSelected =
                if (it == selectedQuantity) selectedQuantity.copy(selected = true) else it.copy(
                    selected = false
                )
            isSelected
        }
        // The limit message is shown only for ElviTia; its text is kept either way.
        val inputLimitExceededInfo = TextVisibility(
            visible = nextActionState == NextActionState.ElviTia,
            text = quantitiesContent.limitExceededMessage.text
        )
        val state = actionLabel
        // ElviTia gets the top-up label; every other state gets the default label.
        val actionButtonLabel =
            if (nextActionState == NextActionState.ElviTia) state.getTopUpActionLabel() else state.getDefaultActionLabel()
        val summary = quantitiesContent.summary
        val torriLinSummaryCommon = TorriLinSummaryCommon(
            fromPhoneNumberLabel = summary.fromPhoneNumberLabel,
            fromPhoneNumberValue = summary.fromPhoneNumberValue,
            actionLabel = actionButtonLabel
        )
        return TorriLinQuantitiesContent(
            quantitySubtitle = quantitiesContent.quantitySubtitle,
            internetBalanceInfo = quantitiesContent.internetBalanceInfo,
            quantities = quantities,
            limitExceededMessage = inputLimitExceededInfo,
            nextActionState = nextActionState,
            summary = torriLinSummaryCommon
        )
    }
}
