/*
 * Reads and writes ElmelinSetupResponse as JSON. Each nested value goes to an adapter fetched from
 * Moshi once, at construction. fromJson walks the object keys and stores each in a nullable local,
 * and only after endObject does it check that every required key arrived. Eight keys are required
 * and non-null, while subscription_offer_state may be absent or null. toJson emits all nine keys
 * in the order of the options table.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.PaymentMethodResponse
import com.soltevio.remote.model.subscription.recurring.RecurringSubscriptionOfferStateResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ElmelinSetupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ElmelinSetupResponse>() {
    /**
     * A key's position in this list is the index selectName returns, so the when branches below
     * must stay in step: order_uuid is 0 and subscription_offer_state is 8.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("order_uuid", "initial_price_plan", "price_plans",
                    "initial_execution_date", "execution_date", "subscription", "content", "payment_method",
                    "subscription_offer_state")

    /**
     * One string adapter serves all three string keys; the field name given here only labels
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "orderUuid")

    /**
     * The list type is built with Types.newParameterizedType so Moshi resolves an adapter for the
     * element class rather than for a raw List.
     */
    private val listOfPricePlanResponseAdapter: JsonAdapter<List<PricePlanResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PricePlanResponse::class.java),
                    emptySet(),
                    "pricePlans")

    private val listOfExecutionDateItemResponseAdapter: JsonAdapter<List<ElmelinSetupResponse.ExecutionDateItemResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ElmelinSetupResponse.ExecutionDateItemResponse::class.java),
                    emptySet(),
                    "executionDates")

    private val subscriptionResponseAdapter: JsonAdapter<SubscriptionResponse> =
            moshi.adapter(SubscriptionResponse::class.java, emptySet(), "subscription")

    private val contentResponseAdapter: JsonAdapter<ElmelinSetupResponse.ContentResponse> =
            moshi.adapter(ElmelinSetupResponse.ContentResponse::class.java,
                    emptySet(),
                    "content")

    private val paymentMethodResponseAdapter: JsonAdapter<PaymentMethodResponse> =
            moshi.adapter(PaymentMethodResponse::class.java, emptySet(), "paymentMethod")

    /**
     * Declared nullable so that a JSON null for the offer state reads as null instead of being
     * rejected.
     */
    private val nullableRecurringSubscriptionOfferStateResponseAdapter: JsonAdapter<RecurringSubscriptionOfferStateResponse?> =
            moshi.adapter(RecurringSubscriptionOfferStateResponse::class.java,
                    emptySet(),
                    "subscriptionOfferState")

    /**
     * The capacity is only an initial size for the builder, which grows as needed.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ElmelinSetupResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ElmelinSetupResponse {
        // Each local starts null, so after the loop null means the key never appeared; for the
        // offer state it can also mean the value was null.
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
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and an
            // explicit null on a required key throws at once through unexpectedNull, naming both
            // the Kotlin property and the JSON key.
            when (reader.selectName(options)) {
                0 -> orderUuid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderUuid", "order_uuid",
                                reader)
                1 -> initialPricePlan = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("initialPricePlan",
                                "initial_price_plan", reader)
                2 -> pricePlans = listOfPricePlanResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pricePlans", "price_plans", reader)
                3 -> initialExecutionDateType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("initialExecutionDateType",
                                "initial_execution_date", reader)
                4 -> executionDates = listOfExecutionDateItemResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("executionDates", "execution_date",
                                reader)
                5 -> subscription = subscriptionResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscription", "subscription", reader)
                6 -> content = contentResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                7 -> paymentMethod = paymentMethodResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
                // There is no elvis check here: a null value is stored as it is and reaches the
                // constructor without a missing-property check.
                8 -> subscriptionOfferState =
                        nullableRecurringSubscriptionOfferStateResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed name and value together, so the reader stays at
                    // the next key; an extra nested object is skipped whole.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any enclosing
        // adapter.
        reader.endObject()
        // Required locals are checked in constructor argument order, so when several keys are
        // missing the error names the first in this list, such as order_uuid before content.
        return ElmelinSetupResponse(
                orderUuid = orderUuid ?: throw Util.missingProperty("orderUuid", "order_uuid",
                        reader),
                initialPricePlan = initialPricePlan
                        ?: throw Util.missingProperty("initialPricePlan", "initial_price_plan", reader),
                pricePlans = pricePlans ?: throw Util.missingProperty("pricePlans", "price_plans",
                        reader),
                initialExecutionDateType = initialExecutionDateType
                        ?: throw Util.missingProperty("initialExecutionDateType",
                                "initial_execution_date", reader),
                executionDates = executionDates ?: throw Util.missingProperty("executionDates",
                        "execution_date", reader),
                subscription = subscription ?: throw Util.missingProperty("subscription",
                        "subscription", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                        "payment_method", reader),
                subscriptionOfferState = subscriptionOfferState
        )
    }

    /**
     * Requires a non-null value; nullable output needs the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: ElmelinSetupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes keys in the same order and spelling as the options table and hands nested objects
        // and lists to their adapters.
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
        // Written through the nullable adapter even when null; whether the null pair appears in
        // the output depends on the writer's null-serialization setting.
        writer.name("subscription_offer_state")
        nullableRecurringSubscriptionOfferStateResponseAdapter.toJson(writer, value_.subscriptionOfferState)
        writer.endObject()
    }
}
