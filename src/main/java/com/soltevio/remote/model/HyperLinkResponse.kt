/*
 * Holds a link's label and URL as decoded from JSON, and maps them unchanged onto the HyperLink
 * entity.
 */
package com.soltevio.remote.model

import entity.HyperLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class HyperLinkResponse(

    @Json(name = "label")
    val label: String,

    @Json(name = "url")
    val url: String,

    ) {

    fun toEntity() = HyperLink(
        label = label,
        url = url,
    )
}
