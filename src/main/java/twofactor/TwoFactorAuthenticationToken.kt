package twofactor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized inline as a plain string under its original serial name
@Serializable
@SerialName("com.soltevio.domain.entity.auth.twoFactor.TwoFactorAuthenticationToken")
@JvmInline
public value class TwoFactorAuthenticationToken(val token: String) {
    companion object {
        /** The text that a holder's toString shows for the token. */
        fun format(token: String): String = "TwoFactorAuthenticationToken(token=$token)"
    }
}
