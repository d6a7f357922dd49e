/*
 * Holds the result of starting an mObywatel session: a QR code, the expiry as raw text, and
 * optional guide steps.
 */
package com.soltevio.remote.model

import domain.MObywatelSessionEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StartMObywatelSessionResponse(
    @Json(name = "qr_code") val qrCode: String,
    @Json(name = "expires_at") val expirationDate: String,
    @Json(name = "mobile_steps") val guideSteps: List<IdentityConfirmationGuideStepResponse>?,
) {
    /**
     * Each step is converted with its own toEntity; a null step list becomes an empty list, and
     * expirationDate is passed on unparsed.
     */
    fun toEntity() =
        MObywatelSessionEntity(
            qrCode = qrCode,
            expirationDate = expirationDate,
            guideSteps = guideSteps?.map { it.toEntity() } ?: listOf(),
        )
}
