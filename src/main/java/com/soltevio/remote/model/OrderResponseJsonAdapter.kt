/*
 * Reads and writes OrderResponse as a JSON object with Moshi, delegating each property to a
 * sub-adapter fetched once from the Moshi instance at construction. fromJson gathers values into
 * nullable locals while walking keys in any order, and it checks for absent keys only after the
 * object closes. toJson writes all six keys in one fixed order. The key strings in options, in
 * toJson and in OrderResponse's @Json annotations must stay identical, and the option order must
 * match the numbered when branches.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import json.Util.missingProperty
import json.Util.unexpectedNull

class OrderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderResponse>() {
    /**
     * selectName returns a key's position in this list, or -1 for a key not listed, so reordering
     * the list changes which branch handles which key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "available_payment_methods",
            "prices",
            "uuid",
            "payment_method",
            "order_items",
            "content",
        )

    private val listOfPaymentMethodResponseAdapter: JsonAdapter<List<PaymentMethodResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentMethodResponse::class.java,
            ),
            emptySet(),
            "availablePaymentMethods",
        )

    private val pricesAdapter: JsonAdapter<OrderResponse.Prices> =
        moshi.adapter(
            OrderResponse.Prices::class.java,
            emptySet(),
            "prices",
        )

    /**
     * Serves both string properties, uuid and paymentMethod, despite carrying only the uuid label.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uuid",
        )

    private val listOfOrderItemResponseAdapter: JsonAdapter<List<OrderResponse.OrderItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderResponse.OrderItemResponse::class.java,
            ),
            emptySet(),
            "orderItems",
        )

    private val copyTextsAdapter: JsonAdapter<OrderResponse.CopyTexts> =
        moshi.adapter(
            OrderResponse.CopyTexts::class.java,
            emptySet(),
            "copyTexts",
        )

    /**
     * A JSON null for a known key throws unexpectedNull at once, but an absent key is only caught
     * after the loop by missingProperty. For example, {"uuid": null} fails inside the loop. By
     * contrast, {} reads cleanly and then fails on availablePaymentMethods, the first argument
     * checked. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): OrderResponse {
        var availablePaymentMethods: List<PaymentMethodResponse>? = null
        var prices: OrderResponse.Prices? = null
        var uuid: String? = null
        var paymentMethod: String? = null
        var orderItems: List<OrderResponse.OrderItemResponse>? = null
        var copyTexts: OrderResponse.CopyTexts? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> availablePaymentMethods = listOfPaymentMethodResponseAdapter.fromJson(reader) ?: throw unexpectedNull("availablePaymentMethods", "available_payment_methods", reader)

                1 -> prices = pricesAdapter.fromJson(reader) ?: throw unexpectedNull("prices", "prices", reader)

                2 -> uuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uuid", "uuid", reader)

                3 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw unexpectedNull("paymentMethod", "payment_method", reader)

                4 -> orderItems = listOfOrderItemResponseAdapter.fromJson(reader) ?: throw unexpectedNull("orderItems", "order_items", reader)

                5 -> copyTexts = copyTextsAdapter.fromJson(reader) ?: throw unexpectedNull("copyTexts", "content", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader is left at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderResponse(
            availablePaymentMethods = availablePaymentMethods ?: throw missingProperty("availablePaymentMethods", "available_payment_methods", reader),
            prices = prices ?: throw missingProperty("prices", "prices", reader),
            uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
            paymentMethod = paymentMethod ?: throw missingProperty("paymentMethod", "payment_method", reader),
            orderItems = orderItems ?: throw missingProperty("orderItems", "order_items", reader),
            copyTexts = copyTexts ?: throw missingProperty("copyTexts", "content", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are emitted in this order no matter what order they were read in, and none is
        // omitted, because every property is non-null.
        writer.beginObject()
        writer.name("available_payment_methods")
        listOfPaymentMethodResponseAdapter.toJson(writer, value_.availablePaymentMethods)
        writer.name("prices")
        pricesAdapter.toJson(writer, value_.prices)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("order_items")
        listOfOrderItemResponseAdapter.toJson(writer, value_.orderItems)
        writer.name("content")
        copyTextsAdapter.toJson(writer, value_.copyTexts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderResponse)"
}
