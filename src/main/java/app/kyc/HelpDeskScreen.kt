package app.kyc

import app.identity.HelpDeskContent
import app.providers.ProviderOption
import java.io.Serializable

/** What the identity providers' card shows. */
sealed interface ScreenModel : Serializable

/** The card's header and its identity providers. */
data class Content(val items: HelpDeskContent) : ScreenModel

/** The user tapped one of the card's identity providers. */
data class ProviderSelectedWish(val option: ProviderOption)
