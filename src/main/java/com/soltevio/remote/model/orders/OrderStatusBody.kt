/*
 * Request body holding a single required string, sent under the JSON key payload.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderStatusBody(@Json(name = "payload") val payload: String)
