package app.pricing

import app.home.section.SectionProvider
import app.home.section.SubscriptionContext
import java.io.Serializable

/**
 * What the dashboard tab shows: nothing yet, a subscription's content, or the subscription picker
 * instead of the subscription.
 */
sealed interface ScreenState : Serializable

/** The dashboard has not loaded yet; it opens on the given subscription, or on the primary one. */
data class InitialState(val subscriptionContext: SubscriptionContext?) : ScreenState

/** The subscription whose number heads the dashboard. */
data class DashboardContent(val subscription: SectionProvider) : ScreenState

/** The user is picking another subscription. */
data object HideSubscriptionState : ScreenState
