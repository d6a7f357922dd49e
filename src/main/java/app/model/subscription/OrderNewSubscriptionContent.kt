/*
 * Serializable message and action for offering to order a new subscription.
 */
package app.model.subscription

import java.io.Serializable
import app.action.Action

data class OrderNewSubscriptionContent(val message: String, val action: Action) : Serializable
