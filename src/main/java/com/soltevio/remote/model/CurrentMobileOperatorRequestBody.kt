/*
 * Request body sending the offer type as "contract_type" and the operator id as "nosp". Both are
 * required, non-null strings.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CurrentMobileOperatorRequestBody(
    @Json(name = "contract_type") val offerType: String,
    @Json(name = "nosp") val mobileOperatorId: String,
)
