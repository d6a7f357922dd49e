/*
 * Request body that carries a single string under the JSON key state.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeTaltaZoBody(
  @Json(name = "state") val state: String
)
