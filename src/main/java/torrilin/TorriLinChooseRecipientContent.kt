/*
 * Immutable Serializable state for the recipient-choice step, pairing a phone input with its
 * country prefix and the shared sender summary.
 */
package torrilin

import app.ui.state.GenericInputAction

import java.io.Serializable

data class TorriLinChooseRecipientContent(
    val chooseRecipientSubtitle: String,
    val phoneNumberInputAction: GenericInputAction,
    val countryCodeWithPlus: String,
    val nextActionState: NextActionState,
    val summary: TorriLinSummaryCommon
) : Serializable
