package app.subscriptions

/** The user's subscriptions, and the offer to buy a new number when there is one. */
data class MySubscriptions(
    val subscriptions: List<SubscriptionItem>,
    val purchaseNewNumber: NewNumberPurchase?,
) {
    /** The new-number offer, under the name the number picker reads it by. */
    val orderNewSubscription: NewNumberPurchase? get() = purchaseNewNumber
}
