package app.model.subscription

import java.io.Serializable

/**
 * Declared as ArrayList rather than List, because the List interface is not Serializable.
 */
data class PrimarySubscriptionPickerContent(
    val title: String,
    val subscriptions: ArrayList<PrimaryPaymentMethodPickerItem>,
    val orderNewSubscriptionContent: OrderNewSubscriptionContent?
) : Serializable
