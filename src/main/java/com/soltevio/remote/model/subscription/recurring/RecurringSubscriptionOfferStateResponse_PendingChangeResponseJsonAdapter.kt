/*
 * Reads and writes the pending change object, whose keys can_cancel and message are both required
 * and may not be null. fromJson fills nullable locals in a loop over the object's keys, using a
 * Boolean and a String adapter from the Moshi instance, and builds the model only once endObject
 * has succeeded.
 */
package com.soltevio.remote.model.subscription.recurring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecurringSubscriptionOfferStateResponse_PendingChangeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecurringSubscriptionOfferStateResponse.PendingChangeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("can_cancel", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "canCancel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * 83 is the exact length: 21 for GeneratedJsonAdapter(, 39 for the outer class name, 1 for the
   * dot, 21 for PendingChangeResponse and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("RecurringSubscriptionOfferStateResponse.PendingChangeResponse").append(')') }

  public override
      fun fromJson(reader: JsonReader): RecurringSubscriptionOfferStateResponse.PendingChangeResponse {
    var canCancel: Boolean? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws immediately rather than waiting for the end
        // of the object.
        0 -> canCancel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canCancel",
            "can_cancel", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, so a response with can_cancel but no message fails after
    // the whole object has been consumed.
    return RecurringSubscriptionOfferStateResponse.PendingChangeResponse(
        canCancel = canCancel ?: throw Util.missingProperty("canCancel", "can_cancel", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: RecurringSubscriptionOfferStateResponse.PendingChangeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_cancel")
    booleanAdapter.toJson(writer, value_.canCancel)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
