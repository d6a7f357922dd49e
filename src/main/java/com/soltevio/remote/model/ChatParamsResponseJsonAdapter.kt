/*
 * Reads and writes ChatParamsResponse as a JSON object with one required string key, token.
 * fromJson skips unknown keys, keeps the last token if the key repeats, and builds the response
 * only after endObject. toJson refuses a null value and writes the token back under the same key.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatParamsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatParamsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "token")

    override fun fromJson(reader: JsonReader): ChatParamsResponse {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under token throws here at once, before the rest of the object is
                // read.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no token key passes through the loop untouched and fails here with
        // missingProperty.
        return ChatParamsResponse(token ?: throw Util.missingProperty("token", "token", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ChatParamsResponse?) {
        // A null response is rejected rather than written; a caller that needs to write null must
        // use the nullSafe wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ChatParamsResponse")
        append(')')
    }
}
