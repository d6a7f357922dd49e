/*
 * Holds a labelled link as read from JSON and maps it by position to HyperLink, with label passed
 * first and url second.
 */
package com.soltevio.remote.model.agreements

import agreement.HyperLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HyperLinkResponse(
    @Json(name = "label")
    val label: String,
    @Json(name = "url")
    val url: String,
) {
    fun toEntity(): HyperLink = HyperLink(label, url)
}
