/*
 * Request body that carries a push service subscription id under the JSON key
 * "onesignal_subscription_id"; toBody only wraps the given id.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterDeviceBody(
    @Json(name = "onesignal_subscription_id") val subscriptionId: String,
) {
    companion object {
        fun toBody(pushServiceSubscriptionId: String) =
            RegisterDeviceBody(
                subscriptionId = pushServiceSubscriptionId,
            )
    }
}
