/*
 * Reads and writes WidgetInfoResponse.DetailsResponse as a JSON object in which every field is
 * optional. fromJson collects each recognised key into a nullable local and builds the result
 * after endObject. A missing key and an explicit null both leave the field null, with no error.
 * The properties and labels arrays are parsed by list adapters built from the Moshi instance,
 * which pass each element to its item adapter.
 */
package com.soltevio.remote.model.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WidgetInfoResponse_DetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetInfoResponse.DetailsResponse>() {
  /**
   * Indices 0 to 4 in this list must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price_plan", "properties",
      "labels", "title", "message")

  /**
   * Shared by pricePlan, title and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pricePlan")

  /**
   * Types.newParameterizedType builds the full List<PropertiesItemResponse> type, so Moshi returns
   * an adapter that parses each element as an item rather than treating the value as a raw List.
   */
  private val nullableListOfPropertiesItemResponseAdapter:
      JsonAdapter<List<WidgetInfoResponse.DetailsResponse.PropertiesItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WidgetInfoResponse.DetailsResponse.PropertiesItemResponse::class.java), emptySet(),
      "properties")

  private val nullableListOfLabelsItemResponseAdapter:
      JsonAdapter<List<WidgetInfoResponse.DetailsResponse.LabelsItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WidgetInfoResponse.DetailsResponse.LabelsItemResponse::class.java), emptySet(),
      "labels")

  override fun toString(): String = "GeneratedJsonAdapter(WidgetInfoResponse.DetailsResponse)"

  override fun fromJson(reader: JsonReader): WidgetInfoResponse.DetailsResponse {
    var pricePlan: String? = null
    var properties: List<WidgetInfoResponse.DetailsResponse.PropertiesItemResponse>? = null
    var labels: List<WidgetInfoResponse.DetailsResponse.LabelsItemResponse>? = null
    var title: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys that are not in options come back as -1 and are skipped together with their values,
      // so extra server fields do not break parsing.
      when (reader.selectName(options)) {
        0 -> pricePlan = nullableStringAdapter.fromJson(reader)
        1 -> properties = nullableListOfPropertiesItemResponseAdapter.fromJson(reader)
        2 -> labels = nullableListOfLabelsItemResponseAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WidgetInfoResponse.DetailsResponse(
        pricePlan = pricePlan,
        properties = properties,
        labels = labels,
        title = title,
        message = message
    )
  }

  /**
   * Every key is named even when its value is null. Whether a null is actually written out depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: WidgetInfoResponse.DetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price_plan")
    nullableStringAdapter.toJson(writer, value_.pricePlan)
    writer.name("properties")
    nullableListOfPropertiesItemResponseAdapter.toJson(writer, value_.properties)
    writer.name("labels")
    nullableListOfLabelsItemResponseAdapter.toJson(writer, value_.labels)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
