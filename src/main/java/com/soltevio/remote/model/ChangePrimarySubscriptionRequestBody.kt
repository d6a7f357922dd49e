/*
 * Request body that sends one required subscription UUID string under the JSON key
 * subscription_uuid.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangePrimarySubscriptionRequestBody(
    @Json(name = "subscription_uuid")
    val subscriptionUuid: String
)
