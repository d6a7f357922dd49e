/*
 * Sender phone label, sender value and action label, shared by the info, quantities, recipient and
 * summary states.
 */
package torrilin

import java.io.Serializable

data class TorriLinSummaryCommon(
    val fromPhoneNumberLabel: String,
    val fromPhoneNumberValue: String,
    val actionLabel: String
) : Serializable
