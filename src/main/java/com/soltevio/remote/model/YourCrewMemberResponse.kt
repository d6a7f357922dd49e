/*
 * Holds one crew member record read from JSON, with status required and the other three strings
 * optional.
 */
package com.soltevio.remote.model

import G6.P_2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class YourCrewMemberResponse constructor(
    @Json(name = "status")
    val status: String,
    @Json(name = "value_full")
    val valueFull: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "description")
    val description: String?,
) {
    /**
     * Passes the four fields to P_2 in declaration order.
     */
    fun toEntity() = P_2(
        status,
        valueFull,
        value,
        description,
    )
}
