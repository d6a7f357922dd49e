package twofactor.verification.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The code goes to the recipient the backend already knows; nothing is asked first.
 */
@Serializable
@SerialName("com.soltevio.domain.usecases.auth.twoFactor.verification.model.NormalCodeVerificationFlow")
data object NormalCodeVerificationFlow : TfaCodeVerificationFlow
