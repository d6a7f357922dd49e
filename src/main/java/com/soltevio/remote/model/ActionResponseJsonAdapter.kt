/*
 * Reads and writes ActionResponse as a JSON object through Moshi's streaming reader and writer.
 * Reading matches each key against a fixed option table and routes its value to a shared string or
 * boolean adapter. The response is built only once the object closes. Writing names the same six
 * keys in table order. Both delegate adapters come from the Moshi instance passed to the
 * constructor, so they are looked up once per adapter instance.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionResponse>() {

    /**
     * The index order here must match the branches in fromJson: 0 is slug and 5 is enabled.
     * Reordering one without the other would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("slug", "action_type", "link", "label", "fullscreen", "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "slug",
    )

    /**
     * The boxed Boolean class yields an adapter that accepts JSON null, which the primitive
     * boolean adapter would reject.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        java.lang.Boolean::class.java,
        emptySet(),
        "isFullScreen",
    )

    override fun fromJson(reader: JsonReader): ActionResponse {
        reader.beginObject()

        var slug: String? = null
        var type: String? = null
        var link: String? = null
        var label: String? = null
        var isFullScreen: Boolean? = null
        var enabled: Boolean? = null

        // Keys may arrive in any order. A repeated key keeps its last value, and a key never seen
        // leaves its variable null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // No option matched, so both the name and its value must be consumed before
                    // the loop can reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> slug = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> link = nullableStringAdapter.fromJson(reader)
                3 -> label = nullableStringAdapter.fromJson(reader)
                4 -> isFullScreen = nullableBooleanAdapter.fromJson(reader)
                5 -> enabled = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ActionResponse(
            slug = slug,
            type = type,
            link = link,
            label = label,
            isFullScreen = isFullScreen,
            enabled = enabled,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActionResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null members still have their names written here; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("action_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("fullscreen")
        nullableBooleanAdapter.toJson(writer, value_.isFullScreen)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(ActionResponse)") }
}
