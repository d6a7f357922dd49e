/*
 * Reads and writes MsisdnResponse as a JSON object with the keys name and description. fromJson
 * collects the two values in any order, skips keys it does not know, and constructs the object
 * once the JSON object ends. toJson writes both keys in a fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MsisdnResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MsisdnResponse>() {
    /**
     * Index 0 is name and index 1 is description, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "description")

    override fun toString(): String = "GeneratedJsonAdapter(MsisdnResponse)"

    override fun fromJson(reader: JsonReader): MsisdnResponse {
        var name: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // name must be a non-null string. A JSON null throws here, and the error names
                // both the property and the JSON key.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a name key that never appeared is reported here as a
        // missing property. For example, {"description":"x"} fails, while {"name":"a"} gives a
        // null description.
        return MsisdnResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
        )
    }

    /**
     * Non-null input only; a null value throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MsisdnResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
