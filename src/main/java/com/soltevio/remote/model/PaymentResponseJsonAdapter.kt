/*
 * Converts a PaymentResponse to and from a JSON object with the required string keys state, name
 * and icon. fromJson reads each key into a nullable local and skips unknown keys. It builds the
 * result only after the closing brace, so a key that never appeared is reported once the whole
 * object has been read. toJson always writes the three keys in the same order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "state",
        "name",
        "icon"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "state")

    override fun fromJson(reader: JsonReader): PaymentResponse {
        var state: String? = null
        var name: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Known keys give 0 to 2 and any other key gives -1; an explicit JSON null for a known
            // key throws at once, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                    "state", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                    "icon", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When selectName returns -1 it leaves the name unread, so skipName must come
                    // before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentResponse(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact text length: 21 for the prefix, 15 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PaymentResponse").append(')')
    }
}
