/*
 * Converts OrderUpdateRequestBody to and from JSON, using a string adapter for payment_method and
 * a list adapter for order_items. The list adapter is requested from Moshi for
 * List<OrderResponse.OrderItemResponse>. Each element therefore passes through whatever item
 * adapter Moshi resolves for that type. Both keys are required when reading, and unknown keys are
 * skipped.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderUpdateRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OrderUpdateRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment_method", "order_items")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethodSlug")
    /**
     * Types.newParameterizedType builds the generic List type at run time. List::class.java alone
     * carries no element type, so Moshi could not choose an element adapter from it.
     */
    private val listOfOrderItemResponseAdapter: JsonAdapter<List<OrderResponse.OrderItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderResponse.OrderItemResponse::class.java
            ), emptySet(), "orderItems"
        )

    override fun fromJson(reader: JsonReader): OrderUpdateRequestBody {
        reader.beginObject()
        var paymentMethodSlug: String? = null
        var orderItems: List<OrderResponse.OrderItemResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> paymentMethodSlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentMethodSlug",
                    "payment_method",
                    reader
                )
                // A null list throws unexpectedNull. An empty JSON array is accepted and gives an
                // empty list.
                1 -> orderItems = listOfOrderItemResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderItems", "order_items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, the error names payment_method, because it is checked first.
        return OrderUpdateRequestBody(
            paymentMethodSlug ?: throw Util.missingProperty(
                "paymentMethodSlug",
                "payment_method",
                reader
            ), orderItems ?: throw Util.missingProperty("orderItems", "order_items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderUpdateRequestBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.paymentMethodSlug)
        writer.name("order_items")
        // Items are written in list order, each as a complete item object.
        listOfOrderItemResponseAdapter.toJson(writer, value.orderItems)
        writer.endObject()
    }

    /**
     * 44 is the 21-character prefix, the 22-character type name and one parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OrderUpdateRequestBody").append(')')
    }
}
