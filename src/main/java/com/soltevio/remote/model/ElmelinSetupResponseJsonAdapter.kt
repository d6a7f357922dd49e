/*
 * Turns one JSON object into an ElmelinSetupResponse by handing each key to a property-specific
 * adapter obtained from Moshi, and writes the same keys back in a fixed order. Nested price plans,
 * execution dates, subscription, content and payment method are decoded by their own adapters, so
 * an error deep inside one of them surfaces from this fromJson call. Values collect in local
 * nullables during the read loop, and presence is checked only after endObject, so the key order
 * in the input does not matter.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ElmelinSetupResponse as one JSON object. Every field except
 * subscription_offer_state must be present and non-null when reading.
 */
internal class ElmelinSetupResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ElmelinSetupResponse>() {
  /**
   * Positions in this list are the indexes that selectName returns and that the when branches in
   * fromJson use, so insert or reorder keys in both places together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_uuid", "initial_price_plan",
      "price_plans", "initial_execution_date", "execution_date", "subscription", "content",
      "payment_method", "subscription_offer_state")

  /**
   * One String adapter serves every string key; its last argument only labels the property in
   * lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderUuid")

  private val listOfPricePlanResponseAdapter:
      JsonAdapter<List<PricePlanResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PricePlanResponse::class.java),
      emptySet(), "pricePlans")

  private val listOfExecutionDateItemResponseAdapter:
      JsonAdapter<List<ElmelinSetupResponse.ExecutionDateItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ElmelinSetupResponse.ExecutionDateItemResponse::class.java), emptySet(),
      "executionDates")

  private val subscriptionResponseAdapter: JsonAdapter<SubscriptionResponse> =
      moshi.adapter(SubscriptionResponse::class.java, emptySet(), "subscription")

  private val contentResponseAdapter: JsonAdapter<ElmelinSetupResponse.ContentResponse> =
      moshi.adapter(ElmelinSetupResponse.ContentResponse::class.java, emptySet(), "content")

  private val paymentMethodResponseAdapter: JsonAdapter<PaymentMethodResponse> =
      moshi.adapter(PaymentMethodResponse::class.java, emptySet(), "paymentMethod")

  /**
   * Kept nullable because subscription_offer_state is optional, so a JSON null here is stored
   * instead of rejected.
   */
  private val nullableRecurringSubscriptionOfferStateResponseAdapter:
      JsonAdapter<RecurringSubscriptionOfferStateResponse?> =
      moshi.adapter(RecurringSubscriptionOfferStateResponse::class.java, emptySet(),
      "subscriptionOfferState")

  override fun toString(): String = "GeneratedJsonAdapter(ElmelinSetupResponse)"

  /**
   * Throws at the first required key that holds a JSON null during the loop, then at the first
   * missing key once the object closes; unknown keys never cause a failure.
   */
  override fun fromJson(reader: JsonReader): ElmelinSetupResponse {
    var orderUuid: String? = null
    var initialPricePlan: String? = null
    var pricePlans: List<PricePlanResponse>? = null
    var initialExecutionDateType: String? = null
    var executionDates: List<ElmelinSetupResponse.ExecutionDateItemResponse>? = null
    var subscription: SubscriptionResponse? = null
    var content: ElmelinSetupResponse.ContentResponse? = null
    var paymentMethod: PaymentMethodResponse? = null
    var subscriptionOfferState: RecurringSubscriptionOfferStateResponse? = null
    reader.beginObject()
    // Each pass consumes exactly one name and its value; a key seen twice keeps the later value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderUuid = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderUuid", "order_uuid", reader)
        1 -> initialPricePlan = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("initialPricePlan", "initial_price_plan", reader)
        // The list adapter decodes the whole array; an empty array gives an empty list, which
        // passes the null check.
        2 -> pricePlans = listOfPricePlanResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pricePlans", "price_plans", reader)
        // The JSON key initial_execution_date fills initialExecutionDateType, and execution_date
        // below fills the list executionDates, so the JSON and Kotlin names differ here.
        3 -> initialExecutionDateType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("initialExecutionDateType", "initial_execution_date", reader)
        4 -> executionDates = listOfExecutionDateItemResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("executionDates", "execution_date", reader)
        5 -> subscription = subscriptionResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscription", "subscription", reader)
        6 -> content = contentResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("content", "content", reader)
        7 -> paymentMethod = paymentMethodResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentMethod", "payment_method", reader)
        // There is no null check, so both a JSON null and an absent key leave
        // subscriptionOfferState null.
        8 -> subscriptionOfferState =
            nullableRecurringSubscriptionOfferStateResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so an object that lacks both order_uuid and
    // content reports only order_uuid.
    return ElmelinSetupResponse(
        orderUuid = orderUuid ?: throw Util.missingProperty("orderUuid", "order_uuid", reader),
        initialPricePlan = initialPricePlan ?: throw Util.missingProperty("initialPricePlan",
            "initial_price_plan", reader),
        pricePlans = pricePlans ?: throw Util.missingProperty("pricePlans", "price_plans", reader),
        initialExecutionDateType = initialExecutionDateType ?:
            throw Util.missingProperty("initialExecutionDateType", "initial_execution_date", reader),
        executionDates = executionDates ?: throw
            Util.missingProperty("executionDates", "execution_date", reader),
        subscription = subscription ?: throw
            Util.missingProperty("subscription", "subscription", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        paymentMethod = paymentMethod ?: throw
            Util.missingProperty("paymentMethod", "payment_method", reader),
        subscriptionOfferState = subscriptionOfferState
    )
  }

  override fun toJson(writer: JsonWriter, value_: ElmelinSetupResponse?) {
    // Writing a null value is refused; a nullSafe wrapper is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, with the required ones first and
    // subscription_offer_state last.
    writer.beginObject()
    writer.name("order_uuid")
    stringAdapter.toJson(writer, value_.orderUuid)
    writer.name("initial_price_plan")
    stringAdapter.toJson(writer, value_.initialPricePlan)
    writer.name("price_plans")
    listOfPricePlanResponseAdapter.toJson(writer, value_.pricePlans)
    writer.name("initial_execution_date")
    stringAdapter.toJson(writer, value_.initialExecutionDateType)
    writer.name("execution_date")
    listOfExecutionDateItemResponseAdapter.toJson(writer, value_.executionDates)
    writer.name("subscription")
    subscriptionResponseAdapter.toJson(writer, value_.subscription)
    writer.name("content")
    contentResponseAdapter.toJson(writer, value_.content)
    writer.name("payment_method")
    paymentMethodResponseAdapter.toJson(writer, value_.paymentMethod)
    // The key is named even when the value is null, and the null is passed to the nullable
    // adapter.
    writer.name("subscription_offer_state")
    nullableRecurringSubscriptionOfferStateResponseAdapter.toJson(writer,
        value_.subscriptionOfferState)
    writer.endObject()
  }
}
