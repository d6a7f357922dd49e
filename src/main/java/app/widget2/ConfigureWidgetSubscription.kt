/*
 * Serializable pairing of a subscription context with its primary flag and msisdn.
 */
package app.widget2

import app.home.section.SubscriptionContext
import app.ui.state.Msisdn
import java.io.Serializable

data class ConfigureWidgetSubscription(
    val subscriptionContext: SubscriptionContext,
    val isPrimary: Boolean,
    val msisdn: Msisdn
) : Serializable
