/*
 * Converts TaltaZoResponse, the object read under the taltazo key of a subscription, to and from
 * JSON. Four string properties are required: state, topup_amount, balance_threshold and
 * monthly_limit. Only the disabled flag is optional. Reading stores each recognised key in a local
 * and validates the required ones after the object closes. Writing emits all five keys in
 * option-table order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.SubscriptionResponse.TaltaZoResponse

/**
 * Generated adapter is not thread safe. This can be changed in the generated file
 * by adding the `synchronized` modifier to the `fromJson` and `toJson` functions.
 */
@Suppress("DEPRECATION")
class SubscriptionResponse_TaltaZoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaltaZoResponse>() {
  /**
   * Index order maps to the when branches: topup_amount is 2, balance_threshold is 3 and
   * monthly_limit is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "disabled", "topup_amount",
      "balance_threshold", "monthly_limit")

  /**
   * All four required strings share this delegate, so amounts, thresholds and limits are kept as
   * text rather than converted to numbers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "isDisabled")

  override fun fromJson(reader: JsonReader): TaltaZoResponse {
    var state: String? = null
    var isDisabled: Boolean? = null
    var topupAmount: String? = null
    var balanceThreshold: String? = null
    var monthlyLimit: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        1 -> isDisabled = nullableBooleanAdapter.fromJson(reader)
        // A null for any of the amount fields fails immediately with unexpectedNull, naming both
        // the property and its snake_case key.
        2 -> topupAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topupAmount",
            "topup_amount", reader)
        3 -> balanceThreshold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "balanceThreshold", "balance_threshold", reader)
        4 -> monthlyLimit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "monthlyLimit", "monthly_limit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so {"state":"on","topup_amount":"5"} fails on
    // balanceThreshold; isDisabled needs no check.
    return TaltaZoResponse(
        state = state ?: throw Util.missingProperty("state", "state", reader),
        isDisabled = isDisabled,
        topupAmount = topupAmount ?: throw Util.missingProperty("topupAmount", "topup_amount",
            reader),
        balanceThreshold = balanceThreshold ?: throw Util.missingProperty("balanceThreshold",
            "balance_threshold", reader),
        monthlyLimit = monthlyLimit ?: throw Util.missingProperty("monthlyLimit", "monthly_limit",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaltaZoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("disabled")
    // isDisabled is the only value that may reach the writer as null.
    nullableBooleanAdapter.toJson(writer, value_.isDisabled)
    writer.name("topup_amount")
    stringAdapter.toJson(writer, value_.topupAmount)
    writer.name("balance_threshold")
    stringAdapter.toJson(writer, value_.balanceThreshold)
    writer.name("monthly_limit")
    stringAdapter.toJson(writer, value_.monthlyLimit)
    writer.endObject()
  }

  /**
   * Capacity 61 = 21 for the prefix + 39 for "SubscriptionResponse.TaltaZoResponse" + 1 for
   * ')'.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("SubscriptionResponse.TaltaZoResponse")
      .append(')') }
}
