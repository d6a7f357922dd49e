/*
 * Converts ElmeLinResponse to and from JSON. It holds a required state string, an optional
 * disabled flag, an optional next_execution_date string and an optional nested
 * subscription_offer_state object. The nested object is converted by the adapter Moshi supplies
 * for RecurringSubscriptionOfferStateResponse. Reading fills locals while keys arrive in any order
 * and builds the model once the object closes; writing emits the four keys in option-table order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.SubscriptionResponse.ElmeLinResponse

/**
 * Generated adapter is not thread safe. This can be changed in the generated file
 * by adding the `synchronized` modifier to the `fromJson` and `toJson` functions.
 */
@Suppress("DEPRECATION")
class SubscriptionResponse_ElmeLinResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ElmeLinResponse>() {
  /**
   * Positions 0 to 3 correspond to the when branches in fromJson, so this order and those branch
   * numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "disabled", "next_execution_date",
      "subscription_offer_state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "isDisabled")

  /**
   * The next execution date is kept as a raw string; no date parsing happens in this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nextExecutionDate")

  private val nullableRecurringSubscriptionOfferStateResponseAdapter:
      JsonAdapter<RecurringSubscriptionOfferStateResponse?> = moshi.adapter(
      RecurringSubscriptionOfferStateResponse::class.java, emptySet(), "subscriptionOfferState")

  override fun fromJson(reader: JsonReader): ElmeLinResponse {
    var state: String? = null
    var isDisabled: Boolean? = null
    var nextExecutionDate: String? = null
    var subscriptionOfferState: RecurringSubscriptionOfferStateResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // state is the only required key: an explicit null throws here, and an absent key throws
        // missingProperty after the loop.
        0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        1 -> isDisabled = nullableBooleanAdapter.fromJson(reader)
        2 -> nextExecutionDate = nullableStringAdapter.fromJson(reader)
        // The nested object is read entirely by its delegate, which leaves the reader at the next
        // key of this object.
        3 ->
            subscriptionOfferState =
              nullableRecurringSubscriptionOfferStateResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"state":"x"} is enough to build the model, with the other three properties left null.
    return ElmeLinResponse(
        state = state ?: throw Util.missingProperty("state", "state", reader),
        isDisabled = isDisabled,
        nextExecutionDate = nextExecutionDate,
        subscriptionOfferState = subscriptionOfferState
    )
  }

  override fun toJson(writer: JsonWriter, value_: ElmeLinResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("disabled")
    nullableBooleanAdapter.toJson(writer, value_.isDisabled)
    writer.name("next_execution_date")
    nullableStringAdapter.toJson(writer, value_.nextExecutionDate)
    writer.name("subscription_offer_state")
    nullableRecurringSubscriptionOfferStateResponseAdapter.toJson(writer,
        value_.subscriptionOfferState)
    writer.endObject()
  }

  /**
   * Capacity 60 = 21 for the prefix + 38 for "SubscriptionResponse.ElmeLinResponse" + 1 for ')'.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SubscriptionResponse.ElmeLinResponse").append(')')
      }
}
