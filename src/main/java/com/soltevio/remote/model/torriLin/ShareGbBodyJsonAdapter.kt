/*
 * Reads and writes ShareGbBody as a JSON object with two string fields, msisdn and amount.
 * fromJson accepts the fields in any order and skips unknown names. It builds the body only after
 * the object closes, and throws if either field is null or absent. toJson always writes msisdn
 * then amount and refuses a null body. One String adapter from Moshi serves both fields.
 */
package com.soltevio.remote.model.torriLin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareGbBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShareGbBody>() {
  /**
   * Indexes 0 and 1 returned by selectName match the when branches below, so the order of these
   * names decides which variable each value fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "msisdn")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ShareGbBody").append(')') }

  override fun fromJson(reader: JsonReader): ShareGbBody {
    var msisdn: String? = null
    var amount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
        1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field checks run only here, after the whole object is read, so a body lacking
    // amount fails even when msisdn was present.
    return ShareGbBody(
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareGbBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msisdn")
    stringAdapter.toJson(writer, value_.msisdn)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
