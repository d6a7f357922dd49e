package app.subscription.dashboard

import app.mvi.Effect
import app.subscription2.RecurringSubscriptionDashboard

/**
 * Reduced to ShowTorriLinEvent using only the dashboard's subscription context.
 */
internal data class ShowTorriLinEffect(val dashboard: RecurringSubscriptionDashboard) : Effect
