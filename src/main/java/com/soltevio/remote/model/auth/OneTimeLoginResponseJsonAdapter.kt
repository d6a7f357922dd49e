/*
 * Reads and writes OneTimeLoginResponse as a JSON object with one required message key. Reading
 * loops over all keys, keeps only message and skips the rest. It builds the response after the
 * object closes.
 */
package com.soltevio.remote.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OneTimeLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OneTimeLoginResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Capacity 42 equals the length of the appended text.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(OneTimeLoginResponse)") }

    override fun fromJson(reader: JsonReader): OneTimeLoginResponse {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their values; if message appears twice,
            // the last value wins.
            when (reader.selectName(options)) {
                // An explicit null fails here, while a missing key is caught by the
                // missingProperty check after endObject.
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OneTimeLoginResponse(
            message = message
                ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OneTimeLoginResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
