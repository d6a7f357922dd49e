/*
 * Holds the subscription offer state returned by the server, with an optional nested pending
 * change, and maps it to domain entities.
 */
package com.soltevio.remote.model

import domain.PendingChangeEntity
import domain.RecurringSubscriptionOfferStateEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecurringSubscriptionOfferStateResponse(
    @Json(name = "subscription_state") val state: RecurringSubscriptionStateResponse,
    @Json(name = "can_update") val canUpdate: Boolean,
    @Json(name = "pending_change") val pendingChange: PendingChangeResponse?,
) {
    /**
     * Only state is used for the conversion; canUpdate and pendingChange do not affect the
     * returned entity.
     */
    fun toEntity(): RecurringSubscriptionOfferStateEntity = state.toEntity()

    @JsonClass(generateAdapter = true)
    class PendingChangeResponse(
        @Json(name = "can_cancel") val canCancel: Boolean,
        @Json(name = "message") val message: String,
    ) {
        // Copies both fields positionally, so the constructor order of PendingChangeEntity must
        // stay canCancel, message.
        fun toEntity(): PendingChangeEntity = PendingChangeEntity(canCancel, message)
    }
}
