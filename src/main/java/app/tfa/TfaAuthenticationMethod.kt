/*
 * Serializable description of one Tfa authentication option: type, display texts, optional icon
 * URL, enabled and recipient-required flags.
 */
package app.tfa

import java.io.Serializable
import twofactor.TfaAuthType

public data class TfaAuthenticationMethod(
    public val type: TfaAuthType,
    public val title: String,
    public val description: String,
    public val iconUrl: String?,
    public val enabled: Boolean,
    public val recipientRequired: Boolean,
) : Serializable
