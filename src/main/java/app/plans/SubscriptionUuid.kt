/*
 * Wraps a subscription uuid string in an inline, serializable value class.
 */
package app.plans

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.soltevio.domain.entity.subscription.SubscriptionUuid")
@JvmInline()
value class SubscriptionUuid(val uuid: String) {
    /**
     * Delegating to describe keeps this text identical to the uuid part that
     * SubscriptionEntity.toString prints.
     */
    override fun toString(): String {
        return SubscriptionUuid.describe(uuid)
    }

    companion object {
        /** The uuid as the backend sends it. */
        fun fromServerSubscriptionUuid(uuid: String): SubscriptionUuid = SubscriptionUuid(uuid)

        fun describe(uuid: String): String {
            return "SubscriptionUuid(uuid=$uuid)"
        }
    }
}
