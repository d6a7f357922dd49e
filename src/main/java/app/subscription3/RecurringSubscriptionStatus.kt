package app.subscription3

/** The state of a subscription's automatic renewal. */
enum class RecurringSubscriptionStatus {
    Active,
    Inactive,
    Suspended,
}
