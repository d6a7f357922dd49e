/*
 * Event whose dashboard decides between the top-up wallet and subscription balance screens.
 */
package app.subscription.dashboard

import app.mvi.Event
import app.subscription2.RecurringSubscriptionDashboard

internal data class ShowTopUpWalletEvent(val dashboard: RecurringSubscriptionDashboard) : Event
