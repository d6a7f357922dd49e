/*
 * Holds a guide step's message and raw type string from JSON, and toEntity maps the type to a
 * StepType.
 */
package com.soltevio.remote.model

import entity.IdentityConfirmationGuideStep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IdentityConfirmationGuideStepResponse(
    @Json(name = "message")
    val message: String,

    @Json(name = "type")
    val type: String
) {
    /**
     * Type matching is exact and case-sensitive: "plain" gives Plain, "download_app" gives the
     * download step, and anything else, such as "Plain", gives Unknown.
     */
    fun toEntity() = IdentityConfirmationGuideStep(
        message = message,
        type = when (type) {
            GUIDE_STEP_TYPE_DOWNLOAD_APP -> IdentityConfirmationGuideStep.StepType.DownloadMObywatelApp
            GUIDE_STEP_TYPE_PLAIN -> IdentityConfirmationGuideStep.StepType.Plain
            else -> IdentityConfirmationGuideStep.StepType.Unknown
        }
    )

    companion object {
        private const val GUIDE_STEP_TYPE_PLAIN = "plain"
        private const val GUIDE_STEP_TYPE_DOWNLOAD_APP = "download_app"
    }
}
