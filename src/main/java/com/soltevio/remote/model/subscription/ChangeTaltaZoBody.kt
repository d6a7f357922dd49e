/*
 * Request body that Moshi serializes as a JSON object with one required state string.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeTaltaZoBody(
  @Json(name = "state")
  val state: String,
)
