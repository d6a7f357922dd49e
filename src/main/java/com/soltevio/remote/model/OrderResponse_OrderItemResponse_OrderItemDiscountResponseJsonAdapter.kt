/*
 * Reads and writes a discount object that has one required discounted_price string, mapping it to
 * OrderItemDiscountResponse and back. fromJson skips any other keys, and toJson writes only this
 * key.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderResponse_OrderItemResponse_OrderItemDiscountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponse.OrderItemResponse.OrderItemDiscountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("discounted_price")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "discountedPrice")

    override fun fromJson(reader: JsonReader): OrderResponse.OrderItemResponse.OrderItemDiscountResponse {
        reader.beginObject()
        var discountedPrice: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here throws unexpectedNull at once. If the key repeats, the last
                // value wins.
                0 -> discountedPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "discountedPrice",
                    "discounted_price",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without having read discounted_price throws missingProperty, naming
        // both the Kotlin property and the JSON key.
        return OrderResponse.OrderItemResponse.OrderItemDiscountResponse(discountedPrice ?: throw Util.missingProperty("discountedPrice", "discounted_price", reader))
    }

    override fun toJson(writer: JsonWriter, value: OrderResponse.OrderItemResponse.OrderItemDiscountResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discounted_price")
        stringAdapter.toJson(writer, value.discountedPrice)
        writer.endObject()
    }

    /**
     * 79 is the 21-character prefix, the 57-character type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("OrderResponse.OrderItemResponse.OrderItemDiscountResponse").append(')')
    }
}
