/*
 * Converts a LinksItemResponse to and from a JSON object with two required string keys, label and
 * url, both read and written through one shared String adapter. fromJson matches each key against
 * options, so index 0 fills label, 1 fills url and -1 skips the pair, and it builds the object
 * only after endObject. toJson writes both keys in that fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import t6.Util

class LinksItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LinksItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "label")

    override fun fromJson(reader: JsonReader): LinksItemResponse {
        reader.beginObject()
        var label: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, while an absent key throws only when the object
                // is constructed below. A repeated key simply overwrites the earlier value.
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
        return LinksItemResponse(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinksItemResponse?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(LinksItemResponse)"
}
