/*
 * Reads and writes RecurringSubscriptionOfferStateResponse as a JSON object with the keys
 * subscription_state, can_update and pending_change. Each key has its own delegate adapter,
 * obtained once from the Moshi instance at construction. fromJson collects values in nullable
 * locals and checks the required ones only after the object ends, while toJson writes all three
 * keys in a fixed order.
 */
package com.soltevio.remote.model.subscription.recurring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecurringSubscriptionOfferStateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecurringSubscriptionOfferStateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscription_state", "can_update",
      "pending_change")

  private val recurringSubscriptionStateResponseAdapter:
      JsonAdapter<RecurringSubscriptionStateResponse> =
      moshi.adapter(RecurringSubscriptionStateResponse::class.java, emptySet(), "state")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "canUpdate")

  private val nullablePendingChangeResponseAdapter:
      JsonAdapter<RecurringSubscriptionOfferStateResponse.PendingChangeResponse?> =
      moshi.adapter(RecurringSubscriptionOfferStateResponse.PendingChangeResponse::class.java,
      emptySet(), "pendingChange")

  /**
   * 61 is the exact length: 21 for GeneratedJsonAdapter(, 39 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("RecurringSubscriptionOfferStateResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RecurringSubscriptionOfferStateResponse {
    var state: RecurringSubscriptionStateResponse? = null
    var canUpdate: Boolean? = null
    var pendingChange: RecurringSubscriptionOfferStateResponse.PendingChangeResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> state = recurringSubscriptionStateResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("state", "subscription_state", reader)
        1 -> canUpdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canUpdate",
            "can_update", reader)
        // Unlike the first two keys, a null here is kept rather than rejected, and if the key
        // never appears, pendingChange simply stays null.
        2 -> pendingChange = nullablePendingChangeResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value of an unrecognized key keeps the reader aligned on the next name,
          // so extra server fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing subscription_state or can_update throws here, naming both the Kotlin property and
    // the JSON key.
    return RecurringSubscriptionOfferStateResponse(
        state = state ?: throw Util.missingProperty("state", "subscription_state", reader),
        canUpdate = canUpdate ?: throw Util.missingProperty("canUpdate", "can_update", reader),
        pendingChange = pendingChange
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: RecurringSubscriptionOfferStateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription_state")
    recurringSubscriptionStateResponseAdapter.toJson(writer, value_.state)
    writer.name("can_update")
    booleanAdapter.toJson(writer, value_.canUpdate)
    writer.name("pending_change")
    nullablePendingChangeResponseAdapter.toJson(writer, value_.pendingChange)
    writer.endObject()
  }
}
