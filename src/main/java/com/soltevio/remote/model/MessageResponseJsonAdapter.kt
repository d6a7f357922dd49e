/*
 * Converts between a JSON object and MessageResponse for Moshi. fromJson reads the object's keys
 * once, matches each against the options table by index, and holds the values in local nullable
 * variables. It builds the MessageResponse only after the closing brace, so the order of keys in
 * the input does not matter. toJson writes the five properties back under the same keys in a fixed
 * order. The value adapters are fetched from the supplied Moshi once, when this adapter is built,
 * and are reused on every call.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class MessageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageResponse>() {
    /**
     * The position of each key is its index in the when branches of fromJson, from 0 for type to 4
     * for actions, so adding or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "slug", "title", "content", "actions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    /**
     * Shared by slug, title and content; a JSON null and an absent key both leave the property
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "slug")

    private val nullableListOfActionResponseAdapter: JsonAdapter<List<ActionResponse>?> = moshi.adapter<List<ActionResponse>?>(Types.newParameterizedType(List::class.java, ActionResponse::class.java), emptySet(), "actions")

    override fun toString(): String = "GeneratedJsonAdapter(MessageResponse)"

    override fun fromJson(reader: JsonReader): MessageResponse {
        var type: String? = null
        var slug: String? = null
        var title: String? = null
        var content: String? = null
        var actions: List<ActionResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type is the only required key. An explicit null fails here at once, while a
                // missing key fails later, when the object is built. A repeated key overwrites the
                // earlier value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> slug = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> content = nullableStringAdapter.fromJson(reader)
                4 -> actions = nullableListOfActionResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            slug = slug,
            title = title,
            content = content,
            actions = actions,
        )
    }

    /**
     * Accepts non-null values only; callers that may pass null need the nullSafe() wrapper named
     * in the message.
     */
    override fun toJson(writer: JsonWriter, value_: MessageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("actions")
        nullableListOfActionResponseAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
