package app.subscription.model

import java.io.Serializable

/**
 * The loaded content of the manage recurring subscription screen.
 */
data class ManageRecurringSubscriptionContent(
    val pricePlanName: String,
    val status: SubscriptionStatus,
    val statusLabel: String,
    val dates: List<Pair<String, String>>,
    val statusAdditionalInfo: String?,
    val benefits: List<String>,
    val mgmInfo: String?,
    val pendingChange: PendingChange?,
    val action: SubscriptionAction,
    val pricePlanChangeAction: PricePlanChangeAction?,
) : Serializable
