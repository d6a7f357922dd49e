package app.subscription.dashboard

/** The card's add-data-package button. */
object AddDataPackageWish : RecurringSubscriptionWish

/** The dashboard's manage-recurring-subscription button. */
object ManageRecurringSubscriptionWish : RecurringSubscriptionWish

/** The name WishToEffectMapper gives the manage button's wish. */
typealias WishAction = ManageRecurringSubscriptionWish

/** The card's wallet top-up button. */
object TopUpWalletWish : RecurringSubscriptionWish

/** A tap on the auto-refill switch while it is on: asks to confirm the turn-off. */
object LoadRemainingTimeForTrailSubscription : RecurringSubscriptionWish

/** A tap on an auto-refill switch that cannot be changed here: the all-recurring dialog. */
object ReceiveBottomSheetFragmentErrorWish : RecurringSubscriptionWish

/** The turn-off of auto-refill, confirmed. */
object TaltaZoTurnOffWish : RecurringSubscriptionWish

/** The GB sharing (TorriLin) section's edit button. */
object LoadRequest : RecurringSubscriptionWish
