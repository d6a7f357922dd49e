package app.subscription.model

import java.io.Serializable

/**
 * The status of a recurring subscription as shown, with its display name.
 */
sealed class SubscriptionStatus(open val name: String) : Serializable {
    data class ActiveStatus(override val name: String) : SubscriptionStatus(name)
    data class InactiveStatus(override val name: String) : SubscriptionStatus(name)
    data class SuspendedStatus(override val name: String) : SubscriptionStatus(name)
}
