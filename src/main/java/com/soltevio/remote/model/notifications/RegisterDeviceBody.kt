/*
 * Request body that sends the push service subscription id under the JSON key
 * onesignal_subscription_id. toBody only wraps the given string.
 */
package com.soltevio.remote.model.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterDeviceBody(
    @Json(name = "onesignal_subscription_id") val subscriptionId: String
) {
    companion object {
        fun toBody(pushServiceSubscriptionId: String) : RegisterDeviceBody {
            return RegisterDeviceBody(pushServiceSubscriptionId)
        }
    }
}
