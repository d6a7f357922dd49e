/*
 * Carries an optional deep-link navigation, a token, the method type and a flow variant as one
 * value. It can be encoded with kotlinx.serialization under the fixed serial name, and with Java
 * serialization.
 */
package twofactor.verification.model

import app.deeplink.model.DeepLinkNavigation.ActionDeepLinkNavigation
import twofactor.TwoFactorAuthenticationToken as TwoFactorToken
import twofactor.TfaAuthType as TwoFactorVerificationMethodType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.soltevio.domain.usecases.auth.twoFactor.verification.model.TfaCodeVerificationContext")
data class TfaCodeVerificationContext(
    val deepLinkNavigation: ActionDeepLinkNavigation?,
    val token: TwoFactorToken,
    val methodType: TwoFactorVerificationMethodType,
    val flow: TfaCodeVerificationFlow
) : java.io.Serializable {
    /**
     * The serialization plugin puts serializer() on this empty companion, and extensions can be
     * declared on it.
     */
    companion object
}
