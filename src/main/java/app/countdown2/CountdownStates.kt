package app.countdown2

import app.countdown.CountdownDashboard
import app.countdown.RemainingTime
import app.mvi.PresentationModel
import java.io.Serializable

/** The countdown card before its first tick. */
data class Initial(val subscription: CountdownDashboard) : SubscriptionPlanHolder {
    override fun getSubscriptionPlan(): CountdownDashboard = subscription
}

/** The countdown card with the time left until its date, as of the last tick. */
data class Content(val subscription: CountdownDashboard, val lastCountdownDate: RemainingTime) : SubscriptionPlanHolder {
    override fun getSubscriptionPlan(): CountdownDashboard = subscription
}

/** What the countdown card asks for: one of its actions, chosen from its list. */
sealed interface CountdownEvent

data class ActionWish(val action: app.action.Action) : CountdownEvent

/** The countdown card's state, kept across the card's views. */
data class CountdownPresentationModel(override var state: SubscriptionPlanHolder) : PresentationModel<SubscriptionPlanHolder>, Serializable
