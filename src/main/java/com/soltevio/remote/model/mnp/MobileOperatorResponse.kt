/*
 * Operator model with required id and name strings; toEntity copies both unchanged into a
 * MobileOperatorEntity.
 */
package com.soltevio.remote.model.mnp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.operator2.MobileOperatorEntity

@JsonClass(generateAdapter = true)
class MobileOperatorResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
) {
    fun toEntity(): MobileOperatorEntity = MobileOperatorEntity(
        id = id,
        name = name
    )
}
