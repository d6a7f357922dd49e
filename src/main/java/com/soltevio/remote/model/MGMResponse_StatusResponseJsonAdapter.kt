/*
 * Converts a status object between JSON and MGMResponse.StatusResponse, which has a required
 * "value" string and a required "messages" list of MessageResponse. The list adapter is built from
 * a parameterized List<MessageResponse> type, so each array element goes through Moshi's
 * MessageResponse adapter. fromJson fills both fields in one pass over the keys, and toJson writes
 * value and then messages.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MGMResponse_StatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MGMResponse.StatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "messages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "value")

    /**
     * Types.newParameterizedType keeps the element type, which a bare List::class.java lookup
     * would lose. Moshi then supplies its collection adapter with MessageResponse elements.
     */
    private val listOfMessageResponseAdapter:
            JsonAdapter<List<MessageResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        MessageResponse::class.java), emptySet(), "messages")

    override fun fromJson(reader: JsonReader): MGMResponse.StatusResponse {
        var value_: String? = null
        var messages: List<MessageResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                }
                1 -> {
                    // An empty array is accepted and gives an empty list. Only a JSON null or a
                    // missing key is rejected.
                    messages = listOfMessageResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("messages", "messages", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"value":"ok"} fails here because messages never appeared, even though
        // value was read.
        return MGMResponse.StatusResponse(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MGMResponse.StatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("messages")
        listOfMessageResponseAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(MGMResponse.StatusResponse)") }
}
