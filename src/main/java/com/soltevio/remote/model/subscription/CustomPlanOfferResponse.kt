/*
 * Moshi model for a custom plan offer, made of an initial string and a list of step strings, which
 * can be converted to the app's TariffConfig entity.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.plans.TariffConfig

@JsonClass(generateAdapter = true)
class CustomPlanOfferResponse(
  @Json(name = "initial")
  val initial: String,
  @Json(name = "steps")
  val steps: List<String>,
) {
  /**
   * Arguments are passed by position, initial first and then steps.
   */
  fun toEntity() = TariffConfig.CustomPlanOfferEntity(
    initial,
    steps,
  )
}
