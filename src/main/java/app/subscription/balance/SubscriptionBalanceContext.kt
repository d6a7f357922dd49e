/*
 * Bundles a subscription with its wallet section and an optional, nullable custom top-up section
 * as one Serializable value.
 */
package app.subscription.balance

import app.home.section.CustomTopUpSection
import app.home.section.SubscriptionContext
import app.home.section.WalletSection
import java.io.Serializable

data class SubscriptionBalanceContext(
    val subscriptionContext: SubscriptionContext,
    val wallet: WalletSection,
    val customTopUp: CustomTopUpSection?
) : Serializable
