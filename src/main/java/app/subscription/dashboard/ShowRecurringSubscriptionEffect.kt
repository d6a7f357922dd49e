/*
 * Effect reduced to ShowRecurringSubscriptionEvent with the same subscription context.
 */
package app.subscription.dashboard

import app.home.section.SubscriptionContext
import app.mvi.Effect

internal data class ShowRecurringSubscriptionEffect(val subscriptionContext: SubscriptionContext) :
    Effect
