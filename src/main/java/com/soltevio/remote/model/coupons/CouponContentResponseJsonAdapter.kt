/*
 * Reads and writes CouponContentResponse as a JSON object with seven keys. fromJson walks the
 * object once and dispatches each key by its index in options to a typed sub-adapter, storing the
 * result in a nullable local. After endObject it checks that every field except coupon was set.
 * Nested values go through adapters for StateResponse, CouponResponse, a List of
 * CouponActionResponse and MsisdnDetailsResponse, all obtained from the Moshi instance passed in.
 * toJson writes every key in the same order as options and includes coupon even when it is null.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class
    CouponContentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CouponContentResponse>() {
  // The indices returned by selectName follow this order: title 0, message 1, state 2, icon 3,
  // coupon 4, actions 5, msisdn_details 6. The when branches in fromJson depend on it.
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "state",
      "icon", "coupon", "actions", "msisdn_details")

  // This one string adapter parses title, message and icon.
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val stateResponseAdapter: JsonAdapter<CouponContentResponse.StateResponse> =
      moshi.adapter<CouponContentResponse.StateResponse>(CouponContentResponse.StateResponse::class.java,
      emptySet(), "state")

  private val nullableCouponResponseAdapter: JsonAdapter<CouponResponse?> =
      moshi.adapter<CouponResponse?>(CouponResponse::class.java, emptySet(), "coupon")

  // The parameterized List type makes Moshi build a collection adapter, which reads each element
  // through the CouponActionResponse adapter.
  private val listOfCouponActionResponseAdapter:
      JsonAdapter<List<CouponActionResponse>> =
      moshi.adapter<List<CouponActionResponse>>(Types.newParameterizedType(List::class.java,
      CouponActionResponse::class.java), emptySet(), "actions")

  private val msisdnDetailsResponseAdapter:
      JsonAdapter<CouponContentResponse.MsisdnDetailsResponse> =
      moshi.adapter<CouponContentResponse.MsisdnDetailsResponse>(CouponContentResponse.MsisdnDetailsResponse::class.java,
      emptySet(), "msisdnDetails")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CouponContentResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CouponContentResponse {
    var title: String? = null
    var message: String? = null
    var state: CouponContentResponse.StateResponse? = null
    var icon: String? = null
    var coupon: CouponResponse? = null
    var actions: List<CouponActionResponse>? = null
    var msisdnDetails: CouponContentResponse.MsisdnDetailsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // An explicit null is rejected for state, actions and msisdn_details. Only the coupon
        // branch accepts it.
        2 -> state = stateResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
            "state", reader)
        3 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        // A JSON null and an absent key both leave coupon null, so the result cannot tell them
        // apart.
        4 -> coupon = nullableCouponResponseAdapter.fromJson(reader)
        // An empty array is accepted and yields an empty list. Only null is rejected.
        5 -> actions = listOfCouponActionResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actions", "actions", reader)
        6 -> msisdnDetails = msisdnDetailsResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("msisdnDetails", "msisdn_details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order. For input lacking both title and actions, the error names
    // title. Coupon has no check.
    return CouponContentResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        coupon = coupon,
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
        msisdnDetails = msisdnDetails ?: throw Util.missingProperty("msisdnDetails",
            "msisdn_details", reader)
    )
  }

  // Output keys follow the order of options regardless of the input's order, and coupon is written
  // as null when unset.
  public override fun toJson(writer: JsonWriter, value_: CouponContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("state")
    stateResponseAdapter.toJson(writer, value_.state)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("coupon")
    nullableCouponResponseAdapter.toJson(writer, value_.coupon)
    writer.name("actions")
    listOfCouponActionResponseAdapter.toJson(writer, value_.actions)
    writer.name("msisdn_details")
    msisdnDetailsResponseAdapter.toJson(writer, value_.msisdnDetails)
    writer.endObject()
  }
}
