/*
 * Holds the invite actions parsed from the JSON key buttons and maps each one to its entity form.
 */
package com.soltevio.remote.model

import G6.MgmInviteEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MGMInviteResponse(
        @Json(name = "buttons") val actions: List<ActionResponse>
) {
    fun toEntity(): MgmInviteEntity {
        return MgmInviteEntity(actions = actions.map { it.toEntity() })
    }
}
