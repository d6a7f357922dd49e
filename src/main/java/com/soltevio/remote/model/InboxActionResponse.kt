/*
 * Holds an inbox action from JSON. Only type is required, and _fallback nests another action of
 * the same shape.
 */
package com.soltevio.remote.model

import entity.InboxAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InboxActionResponse(

    @Json(name = "type")
    val type: String,

    @Json(name = "label")
    val label: String?,

    @Json(name = "data")
    val data: String?,

    @Json(name = "_fallback")
    val fallback: InboxActionResponse?,

    ) {

    /**
     * The fallback chain is converted recursively and stops at the first null.
     */
    fun toEntity() = InboxAction(
        type = type,
        data = data,
        label = label,
        fallback = fallback?.toEntity(),
    )
}
