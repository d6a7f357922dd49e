/*
 * Effect carrying the full dashboard, reduced to ShowTopUpWalletEvent unchanged.
 */
package app.subscription.dashboard

import app.mvi.Effect
import app.subscription2.RecurringSubscriptionDashboard

internal data class TopUpWalletEffect(val dashboard: RecurringSubscriptionDashboard) : Effect
