package app.subscription.model

import java.io.Serializable

/**
 * Offered only while the subscription is active and the backend allows a change.
 */
data class PricePlanChangeAction(val name: String) : Serializable
