/*
 * Moshi model for the optional action inside an info banner's details. toPayload copies type,
 * label and url unchanged into d_2.
 */
package com.soltevio.framework.remoteControl.model

import com.google.android.gms.internal.measurement.d_2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InfoBannerDetailsActionFramework(
    @Json(name = "type") val type: String,
    @Json(name = "label") val label: String,
    @Json(name = "url") val url: String?,
) {
    fun toPayload(): d_2 {
        return d_2(
            type,
            label,
            url
        )
    }
}
