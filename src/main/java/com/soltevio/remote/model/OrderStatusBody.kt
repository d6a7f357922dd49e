/*
 * Request body holding one required string, sent under the payload key.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderStatusBody(@Json(
    name = "payload"
) val payload: String)
