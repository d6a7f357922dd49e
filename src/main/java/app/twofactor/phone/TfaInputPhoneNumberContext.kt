/*
 * Carries an optional deep-link navigation and a two-factor token, encodable both by
 * kotlinx.serialization and by Java serialization. The fixed SerialName is written into encoded
 * data, so changing it breaks decoding of stored values.
 */
package app.twofactor.phone

import app.deeplink.model.DeepLinkNavigation.ActionDeepLinkNavigation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import twofactor.TwoFactorAuthenticationToken

@Serializable
@SerialName("com.example.domain.usecases.auth.twoFactor.verification.phoneNumber.model.TfaInputPhoneNumberContext")
class TfaInputPhoneNumberContext(
    val deepLinkNavigation: ActionDeepLinkNavigation?,
    val token: TwoFactorAuthenticationToken
) : java.io.Serializable
