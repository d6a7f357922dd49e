/*
 * Moshi model for an info banner's detail content, mapping the JSON keys image and
 * back_button_text to imageUrl and backButtonText. toPayload builds the domain
 * InfoBannerDetailsPayload and converts the nested action only when it is present, otherwise
 * passing null.
 */
package com.soltevio.framework.remoteControl.model

import domain.InfoBannerDetailsPayload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InfoBannerDetailsFramework(
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String,
    @Json(name = "image") val imageUrl: String?,
    @Json(name = "back_button_text") val backButtonText: String,
    @Json(name = "action") val action: InfoBannerDetailsActionFramework?,
) {
    fun toPayload(): InfoBannerDetailsPayload {
        return InfoBannerDetailsPayload(
            title,
            message,
            imageUrl,
            backButtonText,
            action?.toPayload()
        )
    }
}
