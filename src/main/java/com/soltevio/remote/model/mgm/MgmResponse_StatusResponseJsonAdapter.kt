/*
 * Converts a status object, made of a required string value plus a required list of messages,
 * between JSON and Kotlin. The list is handled by a Moshi adapter built from a parameterized List
 * of MessageResponse type, so each element goes through that element type's adapter. Reading skips
 * unknown keys and builds the result after endObject, failing on a null or absent key. Writing
 * emits value, then messages.
 */
package com.soltevio.remote.model.mgm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import com.soltevio.remote.model.MessageResponse

class MgmResponse_StatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MgmResponse.StatusResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "value", "messages"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Types.newParameterizedType keeps the element type that a plain List class would not carry,
     * so Moshi picks the MessageResponse adapter for each element.
     */
    private val listOfMessageResponseAdapter:
            JsonAdapter<List<MessageResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MessageResponse::class.java), emptySet(), "messages")

    /**
     * 48 = 21 prefix characters + 26 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("MgmResponse.StatusResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MgmResponse.StatusResponse {
        reader.beginObject()
        var value__: String? = null
        var messages: List<MessageResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value__ = stringAdapter.fromJson(reader)
                    if (value__ == null) throw Util.unexpectedNull(
                        "value__", "value", reader
                    )
                }
                // An empty array is accepted and gives an empty list; only a JSON null or a
                // missing key is rejected.
                1 -> messages = listOfMessageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "messages", "messages",
                        reader
                    )
            }
        }
        reader.endObject()
        // The missing-property error for value reports the property name value__ and the JSON key
        // value.
        return MgmResponse.StatusResponse(
            value = value__ ?: throw Util.missingProperty(
                "value__", "value", reader
            ),
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MgmResponse.StatusResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("messages")
        listOfMessageResponseAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
