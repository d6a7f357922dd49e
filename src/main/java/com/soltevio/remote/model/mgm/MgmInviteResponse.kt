/*
 * Holds the buttons list and maps each ActionResponse through its toEntity into a MgmInviteEntity,
 * keeping their order.
 */
package com.soltevio.remote.model.mgm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.soltevio.remote.model.ActionResponse
import crewmember.MgmInviteEntity

@JsonClass(generateAdapter = true)
internal class MgmInviteResponse(
    @Json(name = "buttons") val actions: List<ActionResponse>
) {

    fun toEntity(): MgmInviteEntity =
        MgmInviteEntity(
            actions = actions.map { it.toEntity() }
        )
}
