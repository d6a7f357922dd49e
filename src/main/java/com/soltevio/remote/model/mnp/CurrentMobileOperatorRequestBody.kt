/*
 * Moshi request body that sends an offer type and a mobile operator id as two JSON strings.
 */
package com.soltevio.remote.model.mnp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CurrentMobileOperatorRequestBody(
    @Json(name = "contract_type") val offerType: String,
    @Json(name = "nosp") val mobileOperatorId: String,
) {
}
