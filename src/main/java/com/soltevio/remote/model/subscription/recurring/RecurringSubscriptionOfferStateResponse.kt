/*
 * Models the offer state response as a required subscription status, an update flag and an
 * optional pending change, with each nested model mapping to its own entity.
 */
package com.soltevio.remote.model.subscription.recurring

import app.subscription3.PendingChangeEntity
import app.subscription3.RecurringSubscriptionStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecurringSubscriptionOfferStateResponse(
    @Json(name = "subscription_state") val state: RecurringSubscriptionStateResponse,
    @Json(name = "can_update") val canUpdate: Boolean,
    @Json(name = "pending_change") val pendingChange: PendingChangeResponse?
) {
    /**
     * Only the status crosses over; canUpdate and pendingChange are not part of the returned
     * entity.
     */
    fun toEntity(): RecurringSubscriptionStatus {
        return state.toEntity()
    }

    @JsonClass(generateAdapter = true)
    class PendingChangeResponse(
        @Json(name = "can_cancel") val canCancel: Boolean,
        @Json(name = "message") val message: String
    ) {
        fun toEntity(): PendingChangeEntity {
            return PendingChangeEntity(
                canCancel = canCancel,
                message = message
            )
        }
    }
}
