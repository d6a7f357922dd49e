/*
 * Reads and writes HyperLinkResponse as a two-key JSON object whose label and url are both
 * required strings. fromJson accepts the keys in any order, ignores extra keys, and builds the
 * object after the closing brace. toJson writes label, then url.
 */
package com.soltevio.remote.model.agreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class HyperLinkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HyperLinkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "url")

    /**
     * A single non-null string adapter serves both label and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "label")

    override fun toString(): String = "GeneratedJsonAdapter(HyperLinkResponse)"

    override fun fromJson(reader: JsonReader): HyperLinkResponse {
        var label: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws at once, and a duplicate key overwrites
                // the earlier value.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, so {"label":"Terms"} fails on url after the object
        // has been fully read.
        return HyperLinkResponse(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    /**
     * Non-null input only; the message points callers to nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: HyperLinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
