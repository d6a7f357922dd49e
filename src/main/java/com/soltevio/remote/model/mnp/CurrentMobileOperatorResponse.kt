/*
 * Response model for the current operator. Unlike the request body, nosp here is a nested operator
 * object, and toEntity converts both levels to entities.
 */
package com.soltevio.remote.model.mnp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.operator2.CurrentMobileOperatorEntity

@JsonClass(generateAdapter = true)
class CurrentMobileOperatorResponse(
    @Json(name = "contract_type") val offerType: String,
    @Json(name = "nosp") val mobileOperator: MobileOperatorResponse
) {
    fun toEntity(): CurrentMobileOperatorEntity = CurrentMobileOperatorEntity(
        offerType = offerType,
        mobileOperator = mobileOperator.toEntity()
    )
}
