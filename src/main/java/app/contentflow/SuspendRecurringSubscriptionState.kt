package app.contentflow

import app.topup.recurring.suspension.NavigateBackEvent
import app.topup.recurring.suspension.SuspendRecurringSubscriptionAction
import subscription.pricing.PricePlanDetailsUseCase
import subscription.pricing.RecurringSubscriptionUseCase

/**
 * What the suspend screen shows: SuspendAction while its content loads, then ContentState, and
 * SuspendSuccessContent once the subscription is suspended.
 */
sealed interface SuspendRecurringSubscriptionState : SerialMarker

/** The first state: the screen's content is being loaded. */
data object SuspendAction : SuspendRecurringSubscriptionState

typealias LoadingContentState = SuspendAction

typealias SuccessContentState = SuspendSuccessContent

typealias Idle = SuspendRecurringSubscriptionAction

typealias CancelWish = NavigateBackEvent

typealias SuspendRecurringSubscriptionPresenter = ContentProcessor

/** The screen's content (priceDetails) and the suspension itself (cancelSubscription). */
class SuspendRecurringSubscriptionDependencies(
    val priceDetails: PricePlanDetailsUseCase,
    val cancelSubscription: RecurringSubscriptionUseCase
)
