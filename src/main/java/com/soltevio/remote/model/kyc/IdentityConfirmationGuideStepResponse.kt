/*
 * Deserialized guide step; toEntity turns it into a SessionEntity, keeping the message and mapping
 * the raw type string onto an entity type.
 */
package com.soltevio.remote.model.kyc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mobywatel.session.SessionEntity

@JsonClass(generateAdapter = true)
internal class IdentityConfirmationGuideStepResponse(
    @Json(name = "message") val message: String,
    @Json(name = "type") val type: String,
) {

    fun toEntity(): SessionEntity {

        // Matching is exact and case-sensitive: "plain" gives Plain, "download_app" gives
        // DownloadMObywatelApp, and any other string, such as "Plain", falls to Unknown instead of
        // failing.
        val mappedType = when (type) {
            GUIDE_STEP_TYPE_PLAIN -> SessionEntity.EntityType.Plain
            GUIDE_STEP_TYPE_DOWNLOAD_APP -> SessionEntity.EntityType.DownloadMObywatelApp
            else -> SessionEntity.EntityType.Unknown
        }

        return SessionEntity(
            message = message,
            type = mappedType,
        )
    }

    companion object {

        private const val GUIDE_STEP_TYPE_PLAIN = "plain"
        private const val GUIDE_STEP_TYPE_DOWNLOAD_APP = "download_app"
    }
}
