/*
 * Request body that Moshi serializes as a JSON object holding one required subscription_uuid
 * string.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangePrimarySubscriptionRequestBody(
  @Json(name = "subscription_uuid")
  val subscriptionUuid: String,
)
