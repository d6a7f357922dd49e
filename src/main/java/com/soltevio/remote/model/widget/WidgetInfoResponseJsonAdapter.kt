/*
 * Reads and writes a WidgetInfoResponse as a JSON object with Moshi's streaming reader and writer.
 * fromJson keeps one nullable local per field while it walks the keys in any order, and builds the
 * response only after endObject, so all six keys must be present with non-null values. The nested
 * details and msisdn objects go to adapters taken from the Moshi instance passed in. toJson writes
 * the same six keys back in a fixed order.
 */
package com.soltevio.remote.model.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.MsisdnResponse

class WidgetInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetInfoResponse>() {
  /**
   * Positions in this list must match the when branches in fromJson, from 0 for is_primary to 5
   * for uuid, so reordering it means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_primary", "tariff", "details",
      "state", "msisdn", "uuid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrimary")

  /**
   * Shared by tariff, state and uuid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tariff")

  private val detailsResponseAdapter: JsonAdapter<WidgetInfoResponse.DetailsResponse> =
      moshi.adapter(WidgetInfoResponse.DetailsResponse::class.java, emptySet(), "details")

  private val msisdnResponseAdapter: JsonAdapter<MsisdnResponse> =
      moshi.adapter(MsisdnResponse::class.java, emptySet(), "msisdn")

  override fun toString(): String = "GeneratedJsonAdapter(WidgetInfoResponse)"

  override fun fromJson(reader: JsonReader): WidgetInfoResponse {
    var isPrimary: Boolean? = null
    var tariff: String? = null
    var details: WidgetInfoResponse.DetailsResponse? = null
    var state: String? = null
    var msisdn: MsisdnResponse? = null
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key. A key repeated in
      // the JSON overwrites its earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws at once through unexpectedNull, before
        // the missing-property checks below run.
        0 -> isPrimary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrimary",
            "is_primary", reader)
        1 -> tariff = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariff",
            "tariff", reader)
        2 -> details = detailsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
        3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        4 -> msisdn = msisdnResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
            "msisdn", reader)
        5 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, and missingProperty then throws; for example, a body
    // without uuid fails here even if the other five fields parsed.
    return WidgetInfoResponse(
        isPrimary = isPrimary ?: throw Util.missingProperty("isPrimary", "is_primary", reader),
        tariff = tariff ?: throw Util.missingProperty("tariff", "tariff", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetInfoResponse?) {
    // Only a non-null response can be written; callers with nullable values must use a nullSafe
    // wrapper.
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
}
