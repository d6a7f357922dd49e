/*
 * Models the widget-info JSON payload as nested response classes and converts each one into its
 * matching WidgetInfoEntity type. The @Json names map the snake_case JSON keys onto the Kotlin
 * properties. toEntity on the outer class calls toEntity on details and msisdn, and
 * DetailsResponse in turn maps every properties and labels item, so one call converts the whole
 * tree.
 */
package com.soltevio.remote.model.widget

import app.widget4.WidgetInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.soltevio.remote.model.MsisdnResponse

@JsonClass(generateAdapter = true)
class WidgetInfoResponse(

	@Json(name= "is_primary")
	val isPrimary: Boolean,

	@Json(name= "tariff")
	val tariff: String,

	@Json(name= "details")
	val details: DetailsResponse,

	@Json(name= "state")
	val state: String,

	@Json(name= "msisdn")
	val msisdn: MsisdnResponse,

	@Json(name= "uuid")
	val uuid: String
) {
	fun toEntity(): WidgetInfoEntity = WidgetInfoEntity(
		isPrimary, tariff, details.toEntity(), state, msisdn.toEntity(), uuid
	)

	@JsonClass(generateAdapter = true)
	class DetailsResponse(

		@Json(name= "price_plan")
		val pricePlan: String?,

		@Json(name= "properties")
		val properties: List<PropertiesItemResponse>?,

		@Json(name= "labels")
		val labels: List<LabelsItemResponse>?,

		@Json(name= "title")
		val title: String?,

		@Json(name= "message")
		val message: String?
	) {
		// A missing or null properties or labels array becomes an empty list, so the entity never
		// holds a null list, while pricePlan, title and message stay nullable.
		fun toEntity(): WidgetInfoEntity.DetailsEntity = WidgetInfoEntity.DetailsEntity(
			pricePlan = pricePlan,
			properties = properties?.map { it.toEntity() } ?: emptyList(),
			labels = labels?.map { it.toEntity() } ?: emptyList(),
			title = title,
			message = message
		)

		// Only icon is non-null here, so a JSON item without it fails to parse in its adapter.
		@JsonClass(generateAdapter = true)
		class PropertiesItemResponse(

			@Json(name= "icon")
			val icon: String,

			@Json(name= "alert")
			val alert: Boolean?,

			@Json(name= "label")
			val label: String?,

			@Json(name= "value")
			val value: String?,

			@Json(name= "value_suffix")
			val valueSuffix: String?
		) {
			fun toEntity(): WidgetInfoEntity.DetailsEntity.PropertiesItemEntity = WidgetInfoEntity.DetailsEntity.PropertiesItemEntity(
				icon, alert, label, value, valueSuffix
			)
		}

		@JsonClass(generateAdapter = true)
		class LabelsItemResponse(

			@Json(name= "type")
			val type: String?,

			@Json(name= "value")
			val value: String?
		) {
			fun toEntity(): WidgetInfoEntity.DetailsEntity.LabelsItemEntity = WidgetInfoEntity.DetailsEntity.LabelsItemEntity(
				type, value
			)
		}
	}
}
