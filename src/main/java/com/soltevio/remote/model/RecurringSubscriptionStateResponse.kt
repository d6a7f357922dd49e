/*
 * Maps the three subscription state strings sent by the server to constants, and each constant
 * one-to-one to the domain state.
 */
package com.soltevio.remote.model

import domain.RecurringSubscriptionOfferStateEntity

import com.squareup.moshi.Json

enum class RecurringSubscriptionStateResponse {
    @Json(name = "active") Active,
    @Json(name = "inactive") Inactive,
    @Json(name = "suspended") Suspended,
    ;

    /**
     * The when has no else branch, so adding a constant here will not compile until it gets its
     * own branch.
     */
    fun toEntity(): RecurringSubscriptionOfferStateEntity = when (this) {
        Active -> RecurringSubscriptionOfferStateEntity.Active
        Inactive -> {
            RecurringSubscriptionOfferStateEntity.Inactive
        }

        Suspended -> RecurringSubscriptionOfferStateEntity.Suspended
    }
}
