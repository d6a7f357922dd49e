/*
 * Serializable two-factor context holding an optional deep link and a token; its toString passes
 * the token through TwoFactorAuthenticationToken.format instead of printing the raw value.
 */
package twofactor3

import app.deeplink.model.DeepLinkNavigation
import twofactor.TwoFactorAuthenticationToken
import java.io.Serializable

data class TwoFactorAuthenticationContext(
    val deepLinkNavigation: DeepLinkNavigation.ActionDeepLinkNavigation?,
    val token: String
) : Serializable {
    override fun toString(): String =
        "TwoFactorAuthenticationContext(" +
            "deepLinkNavigation=$deepLinkNavigation," +
            " token=${TwoFactorAuthenticationToken.format(token)})"
}
