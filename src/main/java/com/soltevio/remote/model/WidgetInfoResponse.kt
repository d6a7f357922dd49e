/*
 * Declares the JSON model for widget information, with nested details, property and label types,
 * and converts each to its entity counterpart through toEntity. The JsonClass annotation asks
 * Moshi for adapters keyed by the @Json names. The top-level fields are all non-null, whereas most
 * details fields are nullable. Conversion runs top-down: WidgetInfoResponse.toEntity calls the
 * details and msisdn conversions, and DetailsResponse maps each list element.
 */
package com.soltevio.remote.model

import entity.WidgetInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WidgetInfoResponse(
  @Json(name = "is_primary") val isPrimary: Boolean,
  @Json(name = "tariff") val tariff: String,
  @Json(name = "details") val details: DetailsResponse,
  @Json(name = "state") val state: String,
  @Json(name = "msisdn") val msisdn: MsisdnResponse,
  @Json(name = "uuid") val uuid: String,
) {
  fun toEntity(): WidgetInfo = WidgetInfo(
    isPrimary = isPrimary,
    tariff = tariff,
    details = details.toEntity(),
    state = state,
    msisdn = msisdn.toEntity(),
    uuid = uuid
  )

  @JsonClass(generateAdapter = true)
  class DetailsResponse(
    @Json(name = "price_plan") val pricePlan: String?,
    @Json(name = "properties") val properties: List<PropertiesItemResponse>?,
    @Json(name = "labels") val labels: List<LabelsItemResponse>?,
    @Json(name = "title") val title: String?,
    @Json(name = "message") val message: String?
  ) {
    // Absent or null properties and labels become empty lists, so the entity never receives a null
    // list; for example labels = null gives labels = emptyList().
    fun toEntity() = WidgetInfo.Details(
      pricePlan = pricePlan,
      properties = properties?.map { it.toEntity() } ?: emptyList(),
      title = title,
      message = message,
      labels = labels?.map { it.toEntity() } ?: emptyList()
    )

    @JsonClass(generateAdapter = true)
    class PropertiesItemResponse(
      @Json(name = "icon") val icon: String,
      @Json(name = "alert") val alert: Boolean?,
      @Json(name = "label") val label: String?,
      @Json(name = "value") val value: String?,
      @Json(name = "value_suffix") val valueSuffix: String?
    ) {
      fun toEntity() = WidgetInfo.Details.Property(
        icon = icon,
        alert = alert,
        label = label,
        value = value,
        valueSuffix = valueSuffix
      )
    }

    @JsonClass(generateAdapter = true)
    class LabelsItemResponse(
      @Json(name = "type") val type: String?,
      @Json(name = "value") val value: String?,
    ) {
      fun toEntity() = WidgetInfo.Details.Label(
        type = type,
        value = value
      )
    }
  }
}
