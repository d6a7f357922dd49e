/*
 * Moshi adapter for CurrentMobileOperatorResponse, whose nosp value is a nested object handed to
 * the MobileOperatorResponse adapter from the same Moshi instance. fromJson scans the object once,
 * storing each known key in a nullable local and skipping unknown ones. After endObject it checks
 * that both keys were seen. toJson writes the two keys in a fixed order and refuses a null root
 * value.
 */
package com.soltevio.remote.model.mnp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentMobileOperatorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrentMobileOperatorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contract_type", "nosp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "offerType")

  private val mobileOperatorResponseAdapter: JsonAdapter<MobileOperatorResponse> =
      moshi.adapter<MobileOperatorResponse>(MobileOperatorResponse::class.java, emptySet(),
      "mobileOperator")

  /**
   * 51 is the exact length of the result: 21 prefix characters, 29 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CurrentMobileOperatorResponse").append(')') }

  override fun fromJson(reader: JsonReader): CurrentMobileOperatorResponse {
    var offerType: String? = null
    var mobileOperator: MobileOperatorResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerType",
            "contract_type", reader)

        // A JSON null for nosp throws immediately, and an error inside the nested object
        // propagates out of this call.
        1 -> mobileOperator = mobileOperatorResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileOperator", "nosp", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentMobileOperatorResponse(
        offerType = offerType ?: throw Util.missingProperty("offerType", "contract_type", reader),
        mobileOperator = mobileOperator ?: throw Util.missingProperty("mobileOperator", "nosp", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentMobileOperatorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contract_type")
    stringAdapter.toJson(writer, value_.offerType)
    writer.name("nosp")
    mobileOperatorResponseAdapter.toJson(writer, value_.mobileOperator)
    writer.endObject()
  }
}
