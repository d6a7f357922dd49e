/*
 * Status response with one string field, which toEntity turns into a domain OrderStatus.
 */
package com.soltevio.remote.model

import domain.OrderStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderStatusResponse(
    @Json(name = "status")
    val status: String,
) {
    /**
     * The match is exact and case-sensitive. Only "succeeded" and "failed" map directly, and any
     * other text yields Pending.
     */
    fun toEntity(): OrderStatus =
        when (this.status) {
            "succeeded" -> OrderStatus.Success
            "failed" -> OrderStatus.Failed
            else -> OrderStatus.Pending
        }
}
