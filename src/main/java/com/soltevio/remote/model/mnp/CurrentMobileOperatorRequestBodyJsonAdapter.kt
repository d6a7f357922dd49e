/*
 * Converts CurrentMobileOperatorRequestBody to and from a JSON object with the string keys
 * contract_type and nosp. fromJson collects both values into nullable locals while scanning the
 * object. It builds the body only after endObject, so an absent key fails at that point with a
 * Moshi exception.
 */
package com.soltevio.remote.model.mnp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentMobileOperatorRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrentMobileOperatorRequestBody>() {
  /**
   * Index order matters: selectName returns 0 for contract_type and 1 for nosp, and the when in
   * fromJson relies on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contract_type", "nosp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "offerType")

  /**
   * Capacity 54 is the exact length of the result: 21 for the prefix, 32 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CurrentMobileOperatorRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrentMobileOperatorRequestBody {
    var offerType: String? = null
    var mobileOperatorId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A JSON null throws at once instead of waiting
      // for the missing-property check.
      when (reader.selectName(options)) {
        0 -> offerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerType",
            "contract_type", reader)

        1 -> mobileOperatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "mobileOperatorId", "nosp", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentMobileOperatorRequestBody(
        offerType = offerType ?: throw Util.missingProperty("offerType", "contract_type", reader),
        mobileOperatorId = mobileOperatorId ?: throw Util.missingProperty("mobileOperatorId", "nosp", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentMobileOperatorRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contract_type")
    stringAdapter.toJson(writer, value_.offerType)
    writer.name("nosp")
    stringAdapter.toJson(writer, value_.mobileOperatorId)
    writer.endObject()
  }
}
