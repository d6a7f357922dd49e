/*
 * The phone-number variant of the sealed flow; under polymorphic serialization, its serial name
 * identifies which variant was encoded.
 */
package twofactor.verification.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.soltevio.domain.usecases.auth.twoFactor.verification.model.PhoneNumberCodeVerificationFlow")
data class PhoneNumberCodeVerificationFlow(val phoneNumber: String) :
    TfaCodeVerificationFlow
