package app.subscription.model

/**
 * What the manage screen shows that depends on the status.
 */
data class ManageRecurringSubscriptionStatusAndDependents(
    val status: SubscriptionStatus,
    val dates: List<Pair<String, String>>,
    val statusAdditionalInfo: String?,
    val mgmInfo: String?,
    val action: SubscriptionAction,
    val pricePlanChangeAction: PricePlanChangeAction?,
)
