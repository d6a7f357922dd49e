/*
 * Holds a uuid and an is_active flag read from JSON. toEntity copies both into a
 * PushNotificationsConfig without changing them.
 */
package com.soltevio.remote.model

import G6.PushNotificationsConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushNotificationsConfigResponse(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "is_active") val isActive: Boolean,
) {
    fun toEntity(): PushNotificationsConfig {
        return PushNotificationsConfig(
            uuid = uuid,
            isActive = isActive
        )
    }
}
