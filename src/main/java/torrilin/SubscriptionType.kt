package torrilin

/**
 * The subscription's kind as data sharing sees it: a recurring plan or any other (default) plan.
 */
enum class SubscriptionType {
    Default,
    RecurringSubscription,
}
