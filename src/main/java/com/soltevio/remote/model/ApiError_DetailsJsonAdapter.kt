/*
 * Reads and writes the details object of an API error. It holds a string error_type plus a nested
 * context object, which goes to the adapter Moshi returns for Context. Reading fills only the keys
 * it knows, skips others and leaves missing ones null. Writing names both keys in the same order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiError_DetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiError.Details>() {

    private val options: JsonReader.Options = JsonReader.Options.of("error_type", "context")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "errorType",
    )

    /**
     * Nested context objects are delegated rather than parsed inline, so their keys are handled
     * entirely by the Context adapter.
     */
    private val nullableContextAdapter: JsonAdapter<ApiError.Details.Context?> = moshi.adapter(
        ApiError.Details.Context::class.java,
        emptySet(),
        "context",
    )

    override fun fromJson(reader: JsonReader): ApiError.Details {
        reader.beginObject()

        var errorType: String? = null
        var context: ApiError.Details.Context? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Indexes 0 and 1 follow the options order: error_type, then context.
                0 -> errorType = nullableStringAdapter.fromJson(reader)
                1 -> context = nullableContextAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Either member may be null here; ApiError's title and message turn a missing context into
        // empty strings.
        return ApiError.Details(
            errorType = errorType,
            context = context,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiError.Details?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error_type")
        nullableStringAdapter.toJson(writer, value_.errorType)
        writer.name("context")
        nullableContextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ApiError.Details)") }
}
