/*
 * Response carrying an order status string, which toEntity maps onto the checkout OrderStatus.
 */
package com.soltevio.remote.model.orders

import app.payment.checkout.OrderStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderStatusResponse(@Json(name = "status") val status: String) {

  /**
   * Matching is exact and case-sensitive, so any other value, such as "SUCCEEDED" or "processing",
   * yields Pending.
   */
  fun toEntity(): OrderStatus = when (status) {
    "succeeded" -> OrderStatus.Success
    "failed" -> OrderStatus.Failed
    else -> OrderStatus.Pending
  }
}
