/*
 * Converts OfferDetailsResponse to and from a JSON object with four string keys. fromJson gathers
 * each key into a local nullable variable and skips unknown keys. It then builds the response,
 * requiring label, value and unit while allowing value_before to be absent or null. toJson always
 * writes all four keys in the same fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshi.Util

class OfferDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferDetailsResponse>() {
  /**
   * The indices 0 to 3 returned by selectName follow this order, so the when branches in fromJson
   * must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "unit",
      "value_before")

  /**
   * This single non-null adapter is shared by label, value and unit.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueBefore")

  override fun fromJson(reader: JsonReader): OfferDetailsResponse {
    var label: String? = null
    var value: String? = null
    var unit: String? = null
    var valueBefore: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three required keys throws unexpectedNull immediately, naming
        // the Kotlin property and the JSON key.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        // value_before accepts null. A missing value_before also leaves the field null.
        3 -> valueBefore = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in order label, value, unit. When several are missing, the thrown
    // error names only label.
    return OfferDetailsResponse(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        valueBefore = valueBefore
    )
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: OfferDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("value_before")
    nullableStringAdapter.toJson(writer, value_.valueBefore)
    writer.endObject()
  }

  /**
   * The 42 passed to buildString is just a starting capacity.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OfferDetailsResponse").append(')') }
}
