/*
 * Holds a mobile operator's required id and name as read from JSON and copies them unchanged into
 * the domain MobileOperator.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.MobileOperator

@JsonClass(generateAdapter = true)
class MobileOperatorResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
) {
    fun toEntity() = MobileOperator(
        id = id,
        name = name
    )

}
