/*
 * Bundles message texts, the reset, input and confirm actions, a help section and a public key
 * into one java.io.Serializable value. Java serialization succeeds only if every field's runtime
 * object is also serializable.
 */
package twofactor.verification.model

import app.ui.state.EnablingGenericAction
import app.ui.state.GenericAction
import app.ui.state.GenericInputAction
import twofactor.TwoFactorAuthenticationPublicKey as TwoFactorPublicKey
import java.io.Serializable

data class TfaCodeVerificationContent(
    val message: String,
    val recipient: String,
    val expirationMessage: String,
    val resetAction: GenericAction,
    val inputVerificationCode: GenericInputAction,
    val confirmAction: EnablingGenericAction,
    val helpSection: TfaCodeVerificationHelpSection,
    val publicKey: TwoFactorPublicKey
) : Serializable
