/*
 * Parses and writes the single-key JSON object that carries the chat token. fromJson reads keys
 * until the object ends, keeps only token and skips everything else. It fails if token is null or
 * never appears. toJson writes token back as the object's only key.
 */
package com.soltevio.remote.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ChatParamsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatParamsResponse>() {

    /**
     * Index 0 of this table is the only branch fromJson handles besides -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )

    override fun toString(): String {
        // 40 = 21 for the prefix + 18 for the type name + 1 for the parenthesis.
        return buildString(capacity = 40) {
            append("GeneratedJsonAdapter(")
            append("ChatParamsResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ChatParamsResponse {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "token",
                        "token",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} ends up here with token still null and throws missingProperty.
        return ChatParamsResponse(
            token = token ?: throw missingProperty(
                "token",
                "token",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatParamsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
