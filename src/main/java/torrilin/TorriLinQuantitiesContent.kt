/*
 * Serializable state for the quantity-selection step, holding selectable QuantityItem entries, a
 * balance line, and a limit-exceeded message whose visibility TextVisibility carries.
 */
package torrilin

import app.ui.state.SelectableItem
import app.ui.state.TextVisibility

import java.io.Serializable

data class TorriLinQuantitiesContent(
    val quantitySubtitle: String,
    val internetBalanceInfo: String,
    val quantities: List<SelectableItem<QuantityItem>>,
    val limitExceededMessage: TextVisibility,
    val nextActionState: NextActionState,
    val summary: TorriLinSummaryCommon
) : Serializable
