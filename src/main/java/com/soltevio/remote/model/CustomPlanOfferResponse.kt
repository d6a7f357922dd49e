/*
 * Response for a custom plan offer with a required initial value and a required list of steps.
 * toEntity passes both unchanged to CustomPlanOfferEntity, keeping the order of the steps.
 */
package com.soltevio.remote.model

import domain.CustomPlanOfferEntities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CustomPlanOfferResponse(
    @Json(name = "initial") val initial: String,
    @Json(name = "steps") val steps: List<String>,
) {
    fun toEntity(): CustomPlanOfferEntities.CustomPlanOfferEntity =
        CustomPlanOfferEntities.CustomPlanOfferEntity(initial, steps)
}
