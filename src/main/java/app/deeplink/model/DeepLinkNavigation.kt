/*
 * Models where a deep link leads: either a one-time token string or an app Action, both passable
 * as Java Serializable.
 */
package app.deeplink.model

import app.action.Action
import java.io.Serializable
import kotlinx.serialization.SerialName

sealed interface DeepLinkNavigation : Serializable {
    data class OneTimeTokenDeepLinkNavigation(val token: String) : DeepLinkNavigation

    /**
     * The fixed serial name, not the Kotlin class name, identifies this type in
     * kotlinx.serialization data.
     */
    @kotlinx.serialization.Serializable
    @SerialName("com.soltevio.domain.usecases.deepLink.model.DeepLinkNavigation.ActionDeepLinkNavigation")
    data class ActionDeepLinkNavigation(val action: Action) : DeepLinkNavigation
}
