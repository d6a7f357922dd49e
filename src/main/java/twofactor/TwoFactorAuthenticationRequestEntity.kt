/*
 * Pairs a two-factor token with the chosen method and an optional phone number.
 */
package twofactor

public data class TwoFactorAuthenticationRequestEntity(
    val token: TwoFactorAuthenticationToken,
    val methodType: TfaAuthType,
    val phoneNumber: String?
)
