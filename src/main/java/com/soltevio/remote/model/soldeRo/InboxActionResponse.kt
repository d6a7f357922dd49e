/*
 * Holds one inbox action as read from JSON, where _fallback may nest another action of the same
 * shape.
 */
package com.soltevio.remote.model.soldeRo

import app.action.ActionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InboxActionResponse(
    @Json(name = "type") val type: String,
    @Json(name = "label") val label: String?,
    @Json(name = "data") val data: String?,
    @Json(name = "_fallback") val fallback: InboxActionResponse?
) {
    /**
     * Recurses into fallback, so each nested fallback becomes a nested entity; three constructor
     * slots stay null.
     */
    fun toEntity(): ActionEntity =
        ActionEntity(
            type,
            data,
            null,
            label,
            null,
            null,
            fallback = fallback?.toEntity()
        )
}
