/*
 * Holds push settings decoded from the JSON keys uuid and is_active, and turns them into
 * PushNotificationsConfig by wrapping the uuid string in PushServiceDeviceUuid.
 */
package com.soltevio.remote.model.notifications

import app.push.PushNotificationsConfig
import app.push.PushServiceDeviceUuid
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushNotificationsConfigResponse(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "is_active") val isActive: Boolean
) {
    fun toEntity(): PushNotificationsConfig {
        return PushNotificationsConfig(
            uuid = PushServiceDeviceUuid(uuid),
            isActive = isActive
        )
    }
}
