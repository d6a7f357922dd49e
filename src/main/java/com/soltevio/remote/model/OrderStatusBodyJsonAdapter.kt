/*
 * Serializes OrderStatusBody as an object with one payload string and reads it back, ignoring any
 * other keys. Both a JSON null and a missing payload throw, so every OrderStatusBody built here
 * holds a non-null string.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderStatusBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OrderStatusBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): OrderStatusBody {
        reader.beginObject()
        var payload: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null value throws unexpectedNull immediately. A repeated key keeps the last
                // value read.
                0 -> payload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "payload",
                    "payload",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only known after the whole object has been read, which is why this check
        // follows endObject.
        return OrderStatusBody(payload ?: throw Util.missingProperty("payload", "payload", reader))
    }

    override fun toJson(writer: JsonWriter, value: OrderStatusBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        stringAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    /**
     * 37 is the 21-character prefix, the 15-character type name and one parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OrderStatusBody").append(')')
    }
}
