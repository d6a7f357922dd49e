/*
 * Response to starting a session, which toEntity maps into a MObywatelSession holding the QR code,
 * the expiry string and the converted guide steps.
 */
package com.soltevio.remote.model.kyc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mobywatel.MObywatelSession

@JsonClass(generateAdapter = true)
internal class StartMObywatelSessionResponse(
    @Json(name = "qr_code") val qrCode: String,
    @Json(name = "expires_at") val expirationDate: String,
    @Json(name = "mobile_steps") val guideSteps: List<IdentityConfirmationGuideStepResponse>?,
) {

    fun toEntity(): MObywatelSession {

        return MObywatelSession(
            code = qrCode,
            entities = guideSteps?.map { guideStepResponse ->
                guideStepResponse.toEntity()
            } ?: emptyList(),
            expirationDate = expirationDate,
        )
    }
}
