/*
 * Sealed root of the flow variants, so kotlinx.serialization encodes any subclass polymorphically
 * by its serial name.
 */
package twofactor.verification.model

import kotlinx.serialization.SerialName
import java.io.Serializable

@kotlinx.serialization.Serializable
@SerialName("com.soltevio.domain.usecases.auth.twoFactor.verification.model.TfaCodeVerificationFlow")
sealed interface TfaCodeVerificationFlow : Serializable {
    companion object
}
