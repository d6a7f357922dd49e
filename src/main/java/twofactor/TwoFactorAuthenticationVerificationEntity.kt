/*
 * Holds a verification step's messages, its optional recipient and its public key.
 */
package twofactor

public data class TwoFactorAuthenticationVerificationEntity(
    val message: String,
    val recipient: String?,
    val expirationMessage: String,
    val publicKey: TwoFactorAuthenticationPublicKey
)
