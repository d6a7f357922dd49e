/*
 * Serializable state for the review step, holding the chosen QuantityItem and the recipient number
 * split into a national part and a prefix. validationError is nullable, so this state can be built
 * without a ShareGbError.
 */
package torrilin

import java.io.Serializable

data class TorriLinSummaryContent(
    val dataToShareSubtitle: String,
    val quantityItem: QuantityItem,
    val recipientSubtitle: String,
    val nextActionState: NextActionState,
    val nationalPhoneNumber: String,
    val countryCodeWithPlus: String,
    val validationError: ShareGbError?,
    val inviteRecipientActionLabel: String,
    val closeActionLabel: String,
    val summary: TorriLinSummaryCommon
) : Serializable
