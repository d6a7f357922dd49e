/*
 * Holds an agreement read from the JSON keys slug, text and links, and turns it into an
 * AgreementEntity.
 */
package com.soltevio.remote.model

import domain.AgreementEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class AgreementResponse(
    @Json(name = "slug")
    val slug: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "links")
    val links: List<HyperLinkResponse>?
) {
    fun toEntity(): AgreementEntity {
        // Null when no AgreementSlug entry's value equals slug; a null links list becomes empty.
        val agreementSlug =
            AgreementEntity.AgreementSlug.entries.firstOrNull { it.value == slug }
        return AgreementEntity(agreementSlug,
            text,
            links?.map { it.toEntity() } ?: listOf())
    }
}
