/*
 * Binds the three lowercase subscription states from JSON to constants and maps each one onto the
 * matching domain status.
 */
package com.soltevio.remote.model.subscription.recurring

import app.subscription3.RecurringSubscriptionStatus
import com.squareup.moshi.Json

enum class RecurringSubscriptionStateResponse {
    @Json(name = "active")
    Active,
    @Json(name = "inactive")
    Inactive,
    @Json(name = "suspended")
    Suspended;

    fun toEntity(): RecurringSubscriptionStatus {
        // The when has no else branch, so a new constant will not compile until it is mapped.
        return when (this) {
            Active -> RecurringSubscriptionStatus.Active
            Inactive -> RecurringSubscriptionStatus.Inactive
            Suspended -> RecurringSubscriptionStatus.Suspended
        }
    }
}
