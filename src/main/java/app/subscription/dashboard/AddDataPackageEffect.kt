/*
 * Effect asking to open add-data-package for the given subscription context.
 */
package app.subscription.dashboard

import app.home.section.SubscriptionContext
import app.mvi.Effect

internal data class AddDataPackageEffect(val subscriptionContext: SubscriptionContext) : Effect
