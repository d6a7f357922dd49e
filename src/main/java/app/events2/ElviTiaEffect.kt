package app.events2

import app.home.section.SubscriptionContext
import app.mvi.Effect

/**
 * Reduced to ShowElviTiaEvent with the same subscription context.
 */
internal data class ElviTiaEffect(
    val subscriptionContext: SubscriptionContext
) : Effect
