/*
 * Converts JSON objects with the required string keys "id" and "name" to and from
 * MobileOperatorResponse. fromJson reads the keys in any order through the options table, rejects
 * a null or absent value for either key, and ignores all other keys. toJson always writes id and
 * then name.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileOperatorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileOperatorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun fromJson(reader: JsonReader): MobileOperatorResponse {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The key order does not matter. For {"name":"N","id":"7"}, name maps to 1 and id maps
            // to 0, giving id "7" and name "N".
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MobileOperatorResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileOperatorResponse?) {
        // Passing null throws here. Callers that need a null written must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the exact length of the appended text, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(MobileOperatorResponse)") }
}
