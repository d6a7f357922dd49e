/*
 * Parses and writes the widget information object, mapping six JSON keys onto WidgetInfoResponse.
 * The nested details and msisdn objects are delegated to adapters obtained from Moshi, and one
 * String adapter serves tariff, state and uuid. Every field is required: fromJson throws on an
 * explicit null as soon as it is read, and on a missing key after the object ends. toJson writes
 * the six keys in the same order as the options list.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.Util

class WidgetInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetInfoResponse>() {
  /**
   * selectName returns the index in this list, 0 for is_primary through 5 for uuid, and the when
   * branches in fromJson rely on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_primary", "tariff", "details",
      "state", "msisdn", "uuid")

  /**
   * Reads only a JSON true or false; a string such as "true" is not converted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrimary")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tariff")

  private val detailsResponseAdapter: JsonAdapter<WidgetInfoResponse.DetailsResponse> =
      moshi.adapter(WidgetInfoResponse.DetailsResponse::class.java, emptySet(), "details")

  private val msisdnResponseAdapter: JsonAdapter<MsisdnResponse> =
      moshi.adapter(MsisdnResponse::class.java, emptySet(), "msisdn")

  override fun fromJson(reader: JsonReader): WidgetInfoResponse {
    // isPrimary is a nullable local so that the check after the loop can tell an absent key apart
    // from a value of false.
    var isPrimary: Boolean? = null
    var tariff: String? = null
    var details: WidgetInfoResponse.DetailsResponse? = null
    var state: String? = null
    var msisdn: MsisdnResponse? = null
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isPrimary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrimary",
              "is_primary", reader)
        }
        1 -> {
          tariff = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariff", "tariff",
              reader)
        }
        2 -> {
          details = detailsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
              "details", reader)
        }
        3 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
        }
        4 -> {
          msisdn = msisdnResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
              "msisdn", reader)
        }
        5 -> {
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value also consumes a nested object or array, so an unknown key of any
          // shape leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example an object with every key except uuid passes the loop and fails here on uuid,
    // after details and msisdn have already been parsed.
    return WidgetInfoResponse(
        isPrimary = isPrimary ?: throw Util.missingProperty("isPrimary", "is_primary", reader),
        tariff = tariff ?: throw Util.missingProperty("tariff", "tariff", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  /**
   * Only non-null values are written; the message points callers to nullSafe, which wraps this
   * adapter so that it can write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: WidgetInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_primary")
    booleanAdapter.toJson(writer, value_.isPrimary)
    writer.name("tariff")
    stringAdapter.toJson(writer, value_.tariff)
    writer.name("details")
    detailsResponseAdapter.toJson(writer, value_.details)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("msisdn")
    msisdnResponseAdapter.toJson(writer, value_.msisdn)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(WidgetInfoResponse)"
}
