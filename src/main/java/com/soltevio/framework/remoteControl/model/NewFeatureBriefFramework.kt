/*
 * Holds the new-feature announcement read from remote-control JSON, where only the image may be
 * null.
 */
package com.soltevio.framework.remoteControl.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.NewFeatureBrief

@JsonClass(generateAdapter = true)
internal data class NewFeatureBriefFramework(
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String,
    @Json(name = "image") val imageUrl: String?,
    @Json(name = "close_button_text") val closeButtonText: String,
    @Json(name = "android_version") val version: String
) {
    /**
     * Arguments are positional, so their order must match the NewFeatureBrief constructor.
     */
    fun toDomainModel() = NewFeatureBrief(title, message, imageUrl, closeButtonText, version)
}
