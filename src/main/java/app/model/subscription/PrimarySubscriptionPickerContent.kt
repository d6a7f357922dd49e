/*
 * Serializable picker content: a title, the subscriptions listed, and an optional order-new entry.
 */
package app.model.subscription

import app.home.section.SubscriptionItem
import java.io.Serializable

data class PrimarySubscriptionPickerContent(
    val title: String,
    val subscriptions: ArrayList<SubscriptionItem>,
    val orderNewSubscriptionContent: OrderNewSubscriptionContent?
) : Serializable
