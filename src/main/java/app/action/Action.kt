package app.action

import java.io.Serializable as JavaSerializable
import kotlinx.serialization.Serializable

/**
 * What a backend button, banner or message link asks the app to do, with the label it is shown
 * under. Navigation hands it to the screen that carries it out; an action deep link carries one
 * (DeepLinkNavigation), so it is serializable both ways.
 */
@Serializable
sealed interface Action : JavaSerializable {
    val label: String

    /** Opens url, in the browser kind that type names. */
    @Serializable
    data class UrlAction(val url: String?, val type: UrlType, override val label: String) : Action

    /** Opens the chat on the topic slug. */
    @Serializable
    data class ChatAction(val slug: String, override val label: String) : Action

    /** Opens the crew (mgm) tab slug. */
    @Serializable
    data class MgmTabAction(val slug: String, override val label: String) : Action

    /** Moves the subscription to another offer (the crew screen offers it where crew is not available). */
    @Serializable
    data class Migration(override val label: String) : Action

    /** Changes the subscription's operator or its offer type, as changeType says. */
    @Serializable
    data class Change(val changeType: ChangeType, override val label: String) : Action {
        enum class ChangeType { MobileOperatorChange, OfferTypeChange }
    }

    /** Porting: gives up the number being ported and assigns the subscription a new one. */
    @Serializable
    data class AssignNew(override val label: String) : Action

    /** Porting: confirms that the porting's SIM card was delivered. */
    @Serializable
    data class Confirm(override val label: String) : Action

    /** Porting: starts the porting of the number again. */
    @Serializable
    data class Restart(override val label: String) : Action
}

/** How a url action opens: plainly, signed in, or signed in without the link whitelist. */
enum class UrlType { Plain, Authorized, AuthorizedUnrestricted }
