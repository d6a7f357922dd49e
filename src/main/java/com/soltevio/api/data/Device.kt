/*
 * Gson model holding one device identifier under the JSON key device_id.
 */
package com.soltevio.api.data

import com.google.gson.annotations.SerializedName

data class Device(@SerializedName("device_id") val deviceId: String)
