package app.subscription.dashboard

import app.mvi.Effect
import app.mvi.Event

/** The dashboard's state with its content, as the screen names it. */
typealias ContentState = Content

/** Asks the screen to confirm the turn-off of auto-refill. */
object ShowConfirmEvent : Event

/** Tells the screen that auto-refill of a recurring subscription is changed on its own screen. */
object ShowDialogEvent : Event

/** The names the feature gives the two events above. */
typealias UseCases = ShowConfirmEvent
typealias HeaderTitleContent = ShowDialogEvent

/** Reduced into ShowConfirmEvent. */
object DensityUtils : Effect

/** Reduced into ShowDialogEvent. */
object ConfirmVerificationCodeWishMaker : Effect
