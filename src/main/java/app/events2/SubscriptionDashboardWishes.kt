package app.events2

import app.mvi.Effect
import app.mvi.Event
import java.io.Serializable

/** What the non-recurring subscription's dashboard card shows. */
interface DashboardState2 : Serializable

/** A wish of the non-recurring subscription's dashboard card. */
sealed interface Wish

/** The name the wallet section's wishes give the card's wish. */
typealias DashboardWish = Wish

/** What the screen sends besides its views' wishes. */
typealias EventMarker = Wish

/** The data card's buy-package button. */
object AddDataPackageWish : Wish

/** The wallet's top-up button. */
object TopUpWalletWish : Wish

/** Asks to confirm the turn-off of the recurring offer (the first confirm sheet). */
object InputVerificationCodeWishMaker : Wish

/** Asks to confirm the turn-off of the recurring offer (the second confirm sheet). */
object ConfirmVerificationCodeWish : Wish

/** The turn-off of auto top-up, confirmed. */
object ToolbarState : Wish

/** The recurring offer's switch, on or off. */
data class LoadingState(val isLoading: Boolean) : Wish

/** A tap on the auto top-up section: asks to confirm its turn-off. */
object EmailHelpDeskWishMaker : Wish

/** The turn-off of the recurring offer, confirmed. */
object ContentLoader : Wish

/** The top-up offers of the subscription. */
object ElviTiaWish : Wish

/** The GB sharing section's edit button. */
object ShowTorriLinWish : Wish

/** Reduced into DashboardUseCases. */
object DashboardWish2 : Effect

/** Reduced into LoadContentEvent. */
object LoadContentWish : Effect

/** The recurring offer's switch turned off: reduced into IdleEvent. */
object Idle : Effect

/** Reduced into TopUpWish. */
object CircularProgressStyleable : Effect

/** The recurring offer is turned off: reduced into HeaderTitleContent. */
object ShowHeaderTitleEffect : Effect

/** Asks the screen to confirm the turn-off of the recurring offer in its first sheet. */
object DashboardUseCases : Event

/** Asks the screen to confirm the turn-off of the recurring offer in its second sheet. */
object LoadContentEvent : Event

/** Asks the screen to confirm the turn-off of the recurring offer in a dialog. */
object IdleEvent : Event

/** Asks the screen to confirm the turn-off of auto top-up in a dialog. */
object TopUpWish : Event

/** The recurring offer is off: the main screen opens again and loads the dashboard anew. */
object HeaderTitleContent : Event
