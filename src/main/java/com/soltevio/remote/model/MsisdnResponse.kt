/*
 * Holds a phone-number entry as read from JSON and maps it to the Msisdn state type, where a null
 * description becomes an empty alias.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.ui.state.Msisdn

@JsonClass(generateAdapter = true)
class MsisdnResponse(
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String?,
) {
    fun toEntity(): Msisdn = Msisdn(name = name, alias = description.orEmpty())
}
