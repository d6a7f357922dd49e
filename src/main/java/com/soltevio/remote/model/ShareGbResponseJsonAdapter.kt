/*
 * Converts between ShareGbResponse and a JSON object with the keys "title" and "message". A single
 * string adapter reads and writes both. fromJson collects the keys in any order and ignores other
 * names. It builds the response only when both were present and non-null, throwing unexpectedNull
 * for an explicit null and missingProperty for an absent key. toJson writes title and then
 * message.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareGbResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShareGbResponse>() {
    /**
     * "title" maps to branch 0 and "message" to branch 1; other names give -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message")

    /**
     * Used for message as well; the "title" label only appears in Moshi error text.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    override fun fromJson(reader: JsonReader): ShareGbResponse {
        var title: String? = null
        var message: String? = null

        reader.beginObject()

        // Duplicate keys are not rejected; a later value replaces an earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                }

                1 -> {
                    message =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name so the reader stays aligned on
                    // name positions.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example {"title":"Done","message":null} never gets here, because the loop already
        // threw unexpectedNull for message.
        return ShareGbResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ShareGbResponse?,
    ) {
        // A nullSafe() wrapper is needed to write null; this adapter throws instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    /**
     * Always returns "GeneratedJsonAdapter(ShareGbResponse)"; the argument is the builder's
     * initial capacity.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("ShareGbResponse")
        append(")")
    }
}
