/*
 * Response for the current mobile operator. Unlike the request body, its "nosp" holds a nested
 * MobileOperatorResponse object rather than an id string. toEntity converts that object and passes
 * the offer type along unchanged.
 */
package com.soltevio.remote.model

import domain.CurrentMobileOperatorEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CurrentMobileOperatorResponse(
    @Json(name = "contract_type") val offerType: String,
    @Json(name = "nosp") val mobileOperator: MobileOperatorResponse,
) {
    fun toEntity(): CurrentMobileOperatorEntity = CurrentMobileOperatorEntity(offerType, mobileOperator.toEntity())
}
