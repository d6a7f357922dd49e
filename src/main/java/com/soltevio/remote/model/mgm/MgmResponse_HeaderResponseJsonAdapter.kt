/*
 * Converts the header block of a response, which holds three required strings, between JSON and
 * its Kotlin model. Reading keeps each matched value in a local, skips unknown keys and builds the
 * object only after the closing brace, throwing if a key was absent or null. Writing emits the
 * three keys in a fixed order.
 */
package com.soltevio.remote.model.mgm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MgmResponse_HeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MgmResponse.HeaderResponse>() {
    /**
     * JSON keys differ from property names: description fills copy and background_img_url fills
     * imageUrl, so a rename must be changed here, in fromJson's error names and in toJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title", "description",
            "background_img_url"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * 48 is the exact length: 21 prefix characters, 26 for the type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("MgmResponse.HeaderResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MgmResponse.HeaderResponse {
        reader.beginObject()
        var title: String? = null
        var copy: String? = null
        var imageUrl: String? = null
        while (reader.hasNext()) {
            // Index 0 is title, 1 is description and 2 is background_img_url, following the
            // options order; -1 means an unlisted key, which is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }
                1 -> {
                    copy = stringAdapter.fromJson(reader)
                    if (copy == null) throw Util.unexpectedNull(
                        "copy", "description", reader
                    )
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) throw Util.unexpectedNull(
                        "imageUrl", "background_img_url", reader
                    )
                }
            }
        }
        reader.endObject()
        // A header missing any of the three keys fails here with an error naming the property and
        // the JSON key, for example copy and description.
        return MgmResponse.HeaderResponse(
            title = title ?: throw Util.missingProperty(
                "title", "title", reader
            ),
            copy = copy ?: throw Util.missingProperty(
                "copy", "description", reader
            ),
            imageUrl = imageUrl ?: throw Util.missingProperty(
                "imageUrl", "background_img_url", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: MgmResponse.HeaderResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.copy)
        writer.name("background_img_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
