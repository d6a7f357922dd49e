/*
 * Pairs a header and a message as a java.io.Serializable value.
 */
package twofactor.verification.model

import java.io.Serializable

data class TfaCodeVerificationHelpSection(
    val header: String,
    val message: String
) : Serializable
