/*
 * Bundles the token, public key and verification code for two-factor login.
 */
package twofactor

public data class TwoFactorLoginCredentialsEntity(
    val token: TwoFactorAuthenticationToken,
    val publicKey: TwoFactorAuthenticationPublicKey,
    val code: TwoFactorAuthenticationVerificationCode
)
