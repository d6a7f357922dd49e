/*
 * Reads and writes the error_codes object of an API error. Its only recognised key is msisdn,
 * stored as the code property. Any other key is skipped while reading, and writing emits just the
 * msisdn key.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiError_ErrorCodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiError.ErrorCode>() {

    /**
     * With a single option, selectName returns 0 for msisdn and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msisdn")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    override fun fromJson(reader: JsonReader): ApiError.ErrorCode {
        reader.beginObject()

        var code: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If msisdn is absent or null, code stays null.
        return ApiError.ErrorCode(
            code = code,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiError.ErrorCode?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The Kotlin property is named code, but the JSON key written stays msisdn, so reading and
        // writing round-trip the same key.
        writer.beginObject()
        writer.name("msisdn")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ApiError.ErrorCode)") }
}
