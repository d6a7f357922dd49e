/*
 * Converts a header block between JSON and MGMResponse.HeaderResponse, whose three required
 * strings come partly from keys that differ from the property names. "description" feeds copy and
 * "background_img_url" feeds imageUrl. fromJson gathers them in one pass, throwing on a JSON null
 * as soon as it is read and on an absent key after the object closes. toJson writes the same three
 * keys in the same order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MGMResponse_HeaderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MGMResponse.HeaderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
        "background_img_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): MGMResponse.HeaderResponse {
        var title: String? = null
        var copy: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                }
                1 -> {
                    // The error names both the property copy and the JSON key description, which
                    // links this renamed field to its wire name.
                    copy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copy", "description",
                        reader)
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "background_img_url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"A","description":"B"} the loop ends normally, and this call then throws
        // for imageUrl under the key background_img_url.
        return MGMResponse.HeaderResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            copy = copy ?: throw Util.missingProperty("copy", "description", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "background_img_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MGMResponse.HeaderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        // The property copy is written under "description", so output from toJson reads back
        // through fromJson with the same keys.
        stringAdapter.toJson(writer, value_.copy)
        writer.name("background_img_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(MGMResponse.HeaderResponse)") }
}
