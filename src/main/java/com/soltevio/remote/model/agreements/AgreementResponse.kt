/*
 * Holds an agreement as read from JSON and maps it to Agreement. A slug with no matching type maps
 * to null instead of failing, and a null or absent links list becomes an empty list, with each
 * link converted through HyperLinkResponse.toEntity.
 */
package com.soltevio.remote.model.agreements

import agreement.Agreement
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgreementResponse(
    @Json(name = "slug")
    val slug: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "links")
    val links: List<HyperLinkResponse>?,
) {
    fun toEntity(): Agreement =
        Agreement(
            slug = Agreement.AgreementType.entries.firstOrNull { slug == it.value },
            text = text,
            links = links?.map { it.toEntity() } ?: emptyList(),
        )
}
