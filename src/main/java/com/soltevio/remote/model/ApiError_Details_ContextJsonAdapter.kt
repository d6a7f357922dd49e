/*
 * Reads and writes the context object of an API error, which carries the title and message text
 * that ApiError exposes. One string adapter serves both members. Reading skips unknown keys and
 * leaves missing ones null, and writing emits title, then message.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiError_Details_ContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiError.Details.Context>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "message")

    /**
     * Shared by both members, since each is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    override fun fromJson(reader: JsonReader): ApiError.Details.Context {
        reader.beginObject()

        var title: String? = null
        var message: String? = null

        // A repeated key overwrites the earlier value. Index 0 is title and 1 is message, matching
        // options.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
            }
        }
        // Both values may still be null; ApiError converts them to empty strings on access.
        reader.endObject()
        return ApiError.Details.Context(
            title = title,
            message = message,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiError.Details.Context?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(ApiError.Details.Context)") }
}
