/*
 * Holds one two-factor method offered to the user, with its display details.
 */
package twofactor

public data class TwoFactorAuthenticationMethodEntity(
    val type: TfaAuthType,
    val title: String,
    val description: String,
    val iconUrl: String?,
    val enabled: Boolean,
    val recipientRequired: Boolean
)
