/*
 * Maps an order's price block between JSON and OrderResponse.Prices, using one string adapter for
 * vp, order_items and to_pay. All three keys are required. fromJson rejects a null value as soon
 * as it is read and rejects an absent key once the object closes. toJson writes the three keys in
 * the same order they appear in options.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderResponse_PricesJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponse.Prices>() {
    /**
     * Positions 0, 1 and 2 in this list select the vp, order_items and to_pay branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vp", "order_items", "to_pay")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "vikingPoints")

    override fun fromJson(reader: JsonReader): OrderResponse.Prices {
        reader.beginObject()
        var vikingPoints: String? = null
        var orderItemsPrice: String? = null
        var toPay: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Each branch overwrites its local variable, so a repeated key keeps its last
                // value.
                0 -> vikingPoints = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "vikingPoints",
                    "vp",
                    reader
                )
                1 -> orderItemsPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderItemsPrice",
                    "order_items",
                    reader
                )
                2 -> toPay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "toPay",
                    "to_pay",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run left to right, so when several keys are absent the error names vp first,
        // then order_items, then to_pay.
        return OrderResponse.Prices(
            vikingPoints ?: throw Util.missingProperty("vikingPoints", "vp", reader),
            orderItemsPrice ?: throw Util.missingProperty("orderItemsPrice", "order_items", reader),
            toPay ?: throw Util.missingProperty("toPay", "to_pay", reader)
        )
    }

    /**
     * Throws for a null value instead of writing JSON null. Callers that may hold null need this
     * adapter's nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: OrderResponse.Prices?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("vp")
        stringAdapter.toJson(writer, value.vikingPoints)
        writer.name("order_items")
        stringAdapter.toJson(writer, value.orderItemsPrice)
        writer.name("to_pay")
        stringAdapter.toJson(writer, value.toPay)
        writer.endObject()
    }

    /**
     * 42 is the 21-character prefix, the 20-character type name and one parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OrderResponse.Prices").append(')')
    }
}
