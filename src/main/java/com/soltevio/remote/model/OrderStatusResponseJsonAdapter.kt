/*
 * Reads and writes OrderStatusResponse as a one-key object whose status string is required.
 * Unknown keys are skipped on input.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): OrderStatusResponse {
        reader.beginObject()
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status throws here. Any non-null string is accepted, and its
                // meaning is decided later by toEntity.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty fires when the object closed without a status key.
        return OrderStatusResponse(status ?: throw Util.missingProperty("status", "status", reader))
    }

    /**
     * Throws for a null value rather than writing JSON null. The adapter's nullSafe() wrapper
     * handles null instead.
     */
    override fun toJson(
        writer: JsonWriter,
        value: OrderStatusResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * 41 is the 21-character prefix, the 19-character type name and one parenthesis.
     */
    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("OrderStatusResponse").append(')') }
}
