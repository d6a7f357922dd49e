/*
 * Gson model pairing a user identifier, keyed user_id, with a push registration_id.
 */
package com.soltevio.api.data

import com.google.gson.annotations.SerializedName

data class PushNotificationsConfig(
    @SerializedName("user_id") val id: String,
    @SerializedName("registration_id") val registrationId: String)
