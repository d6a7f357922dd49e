/*
 * Reads and writes CouponCodeBody as a one-key JSON object. fromJson keeps only the code key and
 * skips any other key together with its value. It throws if code is null or absent. toJson always
 * writes exactly one code entry.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CouponCodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CouponCodeBody>() {
  /**
   * selectName returns 0 for code and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CouponCodeBody").append(')') }

  public override fun fromJson(reader: JsonReader): CouponCodeBody {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate code key overwrites an earlier one.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {}, the loop never assigns code, so missingProperty throws here after
    // endObject.
    return CouponCodeBody(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CouponCodeBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
