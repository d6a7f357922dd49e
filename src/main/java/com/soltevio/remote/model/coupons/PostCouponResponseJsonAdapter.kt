/*
 * Reads and writes PostCouponResponse as a JSON object with two required string keys, title and
 * message, which share one non-null String adapter. fromJson keeps each value in a local, rejects
 * an explicit null immediately, skips unknown keys, and after endObject rejects any required key
 * that never appeared. toJson always writes both keys.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PostCouponResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCouponResponse>() {
    /**
     * Index 0 maps to title and 1 to message in the when below, so this order must stay in step
     * with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(PostCouponResponse)"

    override fun fromJson(reader: JsonReader): PostCouponResponse {
        var title: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key, so
                    // unexpected fields do not stop parsing.
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        return PostCouponResponse(
            title = title,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostCouponResponse?) {
        if (value_ == null) {
            // Writing a null value needs this adapter to be wrapped with nullSafe; called directly
            // with null, it throws.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
