/*
 * Reads and writes the confirmation object with the keys action, title and message, all of them
 * required. Its action field is parsed by the CouponActionResponse adapter taken from the Moshi
 * instance. A confirmation nested inside that action therefore comes back to this adapter, and the
 * JSON's depth bounds the recursion. Keys may come in any order, and any that are absent or null
 * throw.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class
    CouponActionResponse_CouponConfirmationActionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CouponActionResponse.CouponConfirmationActionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "title", "message")

  private val couponActionResponseAdapter: JsonAdapter<CouponActionResponse> =
      moshi.adapter<CouponActionResponse>(CouponActionResponse::class.java, emptySet(), "action")

  // This one string adapter parses both title and message.
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("CouponActionResponse.CouponConfirmationActionResponse").append(')') }

  public override fun
      fromJson(reader: JsonReader): CouponActionResponse.CouponConfirmationActionResponse {
    var action: CouponActionResponse? = null
    var title: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The outer confirmation key may be null, but the action inside a confirmation must be a
        // non-null object.
        0 -> action = couponActionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-property checks run in argument order. For input {"message":"m"}, the error names
    // action rather than title.
    return CouponActionResponse.CouponConfirmationActionResponse(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  // Writes action first, which recurses into the CouponActionResponse adapter, and then title and
  // message.
  public override fun toJson(writer: JsonWriter,
      value_: CouponActionResponse.CouponConfirmationActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    couponActionResponseAdapter.toJson(writer, value_.action)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
