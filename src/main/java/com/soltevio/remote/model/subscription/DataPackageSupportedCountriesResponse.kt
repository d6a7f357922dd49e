/*
 * Moshi response model for the countries a data package supports, with title texts and a nested
 * country list. toEntity maps the response, and each nested CountryResponse, onto the app's
 * country entities.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.country.CountryEntity
import app.country.SupportedCountriesEntity

@JsonClass(generateAdapter = true)
class DataPackageSupportedCountriesResponse(
    @Json(name = "action_title") val actionTitle:String,
    @Json(name = "title") val title:String,
    @Json(name = "message") val message:String,
    @Json(name = "countries") val countries:List<CountryResponse>,
) {

    /**
     * Converts each CountryResponse with its own toEntity and keeps the list order; an empty
     * countries list yields an empty list.
     */
    fun toEntity() = SupportedCountriesEntity(actionTitle, title, message, countries.map { it.toEntity()})

    @JsonClass(generateAdapter = true)
    class CountryResponse(
        @Json(name = "name") val name: String,
        @Json(name = "flag") val flag: String,
        @Json(name = "operators") val operators: List<String>,
    ) {
        // Passes name, flag and operators by position, in that order.
        fun toEntity() = CountryEntity(name,flag,operators)
    }

}
