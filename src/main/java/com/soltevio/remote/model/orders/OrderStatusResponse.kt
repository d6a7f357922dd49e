package com.soltevio.remote.model.orders

import app.payment.checkout.CircularProgressStyleable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderStatusResponse(@Json(name = "status") val status: String) {

  /**
   * Only the exact lowercase "succeeded" and "failed" are terminal. Any other status, including
   * unknown ones, maps to Pending.
   */
  fun toEntity(): CircularProgressStyleable = when (status) {
    "succeeded" -> CircularProgressStyleable.Success
    "failed" -> CircularProgressStyleable.Failed
    else -> CircularProgressStyleable.Pending
  }
}
