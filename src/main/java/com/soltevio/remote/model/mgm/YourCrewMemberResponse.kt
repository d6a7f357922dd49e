/*
 * Models a crew member reply with a required status and three optional strings, and converts it to
 * a CrewMemberEntity.
 */
package com.soltevio.remote.model.mgm

import crewmember.CrewMemberEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class YourCrewMemberResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "value_full")
    val valueFull: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "description")
    val description: String?
) {
    /**
     * Arguments are positional, so they rely on the entity's parameter order.
     */
    fun toEntity(): CrewMemberEntity {
        return CrewMemberEntity(
            status,
            valueFull,
            value,
            description
        )
    }
}
