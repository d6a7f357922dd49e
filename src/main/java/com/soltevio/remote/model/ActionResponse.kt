/*
 * Carries one action object as read from JSON and converts it to the app's ActionEntity field for
 * field; every field is nullable, so an absent or null JSON value reaches the entity as null.
 */
package com.soltevio.remote.model

import app.action.ActionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActionResponse(
    @Json(name = "slug") val slug: String?,
    @Json(name = "action_type") val type: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "fullscreen") val isFullScreen: Boolean?,
    @Json(name = "enabled") val enabled: Boolean?
) {
    fun toEntity() = ActionEntity(
        type = type,
        link = link,
        slug = slug,
        label = label,
        isFullScreen = isFullScreen,
        enabled = enabled
    )
}
