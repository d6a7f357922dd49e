/*
 * Maps CreateOrderRequestBody to and from a JSON object holding one required "order_items" array.
 * Each array element is handled by whatever adapter Moshi provides for OrderItemRequestBody.
 * Unknown keys are skipped. A null or absent array throws, while an empty array is accepted and
 * yields an empty list.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateOrderRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateOrderRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_items")
    /**
     * Passing the raw List class would lose the element type. newParameterizedType describes
     * List<OrderItemRequestBody>, so Moshi can return an element-aware list adapter.
     */
    private val listOfOrderItemRequestBodyAdapter: JsonAdapter<List<OrderItemRequestBody>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OrderItemRequestBody::class.java),
            emptySet(),
            "orderItems"
        )

    override fun fromJson(reader: JsonReader): CreateOrderRequestBody {
        var orderItems: List<OrderItemRequestBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The list adapter reads the whole array, leaving the reader at the next key of
                // this object.
                0 -> orderItems =
                    this.listOfOrderItemRequestBodyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderItems", "order_items", reader)
            }
        }
        reader.endObject()
        // An object without "order_items", such as {}, throws here as a missing property.
        return CreateOrderRequestBody(orderItems
            ?: throw Util.missingProperty("orderItems", "order_items", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreateOrderRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_items")
        // Elements are written in list order by the element adapter.
        this.listOfOrderItemRequestBodyAdapter.toJson(writer, value_.orderItems)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(CreateOrderRequestBody)")
    }
}
