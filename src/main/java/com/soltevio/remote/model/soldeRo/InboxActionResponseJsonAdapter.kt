/*
 * Converts InboxActionResponse to and from JSON. fromJson gathers known keys into locals as they
 * appear and skips unknown ones. Only after endObject does it check that type was seen, and then
 * it builds the object. toJson writes the four keys in a fixed order. Nested _fallback objects go
 * through an adapter Moshi supplies for InboxActionResponse, so each level follows the same rules.
 */
package com.soltevio.remote.model.soldeRo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "DEPRECATION", "USELESS_CAST")
internal class InboxActionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InboxActionResponse>() {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * rely on that order: "label" gives 1, "_fallback" gives 3 and an unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "label",
        "data",
        "_fallback"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "label"
    )

    private val nullableInboxActionResponseAdapter: JsonAdapter<InboxActionResponse?> =
        moshi.adapter<InboxActionResponse?>(
            InboxActionResponse::class.java,
            emptySet(), "fallback"
        )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InboxActionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InboxActionResponse {
        var type: String? = null
        var label: String? = null
        var data: String? = null
        var fallback: InboxActionResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for type fails here with unexpectedNull, while an absent type key
                // only fails after the loop with missingProperty.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "type", "type",
                        reader
                    )

                // label and data accept null or absence alike; a repeated key keeps the last value
                // read.
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> data = nullableStringAdapter.fromJson(reader)
                3 -> fallback = nullableInboxActionResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, including any nested object or array, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InboxActionResponse(
            type = type ?: throw missingProperty("type", "type", reader),
            label = label,
            data = data,
            fallback = fallback
        )
    }

    override fun toJson(writer: JsonWriter, value_: InboxActionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // Every key is emitted even when its value is null; the writer's serializeNulls setting
        // decides whether JSON null is written or the key is dropped.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("_fallback")
        nullableInboxActionResponseAdapter.toJson(writer, value_.fallback)
        writer.endObject()
    }
}
