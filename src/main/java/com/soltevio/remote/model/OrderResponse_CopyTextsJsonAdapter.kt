/*
 * Reads and writes OrderResponse.CopyTexts as a JSON object holding four required strings.
 * fromJson accepts the keys in any order, skips unknown keys, and throws as soon as one holds JSON
 * null. After the object closes, it throws for the first absent key in the order label1, label2,
 * value1, value2. toJson always writes all four keys in that same order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.Util.missingProperty
import json.Util.unexpectedNull

class OrderResponse_CopyTextsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderResponse.CopyTexts>() {
    /**
     * selectName returns indices 0 to 3 for these keys in this order, and the when branches below
     * depend on that mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "label1",
            "label2",
            "value1",
            "value2",
        )

    /**
     * A single string adapter handles all four properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label1",
        )

    /**
     * A key that appears twice keeps only its last value, since each branch simply reassigns its
     * local.
     */
    override fun fromJson(reader: JsonReader): OrderResponse.CopyTexts {
        var label1: String? = null
        var label2: String? = null
        var value1: String? = null
        var value2: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label1", "label1", reader)

                1 -> label2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label2", "label2", reader)

                2 -> value1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value1", "value1", reader)

                3 -> value2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value2", "value2", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a value of any shape, so an unknown nested object does
                    // not throw the loop out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderResponse.CopyTexts(
            label1 = label1 ?: throw missingProperty("label1", "label1", reader),
            label2 = label2 ?: throw missingProperty("label2", "label2", reader),
            value1 = value1 ?: throw missingProperty("value1", "value1", reader),
            value2 = value2 ?: throw missingProperty("value2", "value2", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderResponse.CopyTexts?,
    ) {
        // The null check runs before beginObject, so rejected input leaves the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label1")
        stringAdapter.toJson(writer, value_.label1)
        writer.name("label2")
        stringAdapter.toJson(writer, value_.label2)
        writer.name("value1")
        stringAdapter.toJson(writer, value_.value1)
        writer.name("value2")
        stringAdapter.toJson(writer, value_.value2)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderResponse.CopyTexts)"
}
