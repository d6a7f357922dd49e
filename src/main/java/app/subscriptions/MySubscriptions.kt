package app.subscriptions

/** The user's subscriptions, and the offer to buy a new number when there is one. */
data class MySubscriptions(
    val subscriptions: List<SubscriptionItem>,
    val purchaseNewNumber: NewNumberPurchase?,
)
