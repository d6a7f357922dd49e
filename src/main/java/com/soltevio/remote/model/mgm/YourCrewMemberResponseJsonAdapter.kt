/*
 * Converts a crew member reply between JSON and YourCrewMemberResponse. Only status is required: a
 * null or missing status throws. value_full, value and description may be null or absent, and both
 * cases end as null. Reading skips unknown keys and builds the object after endObject; writing
 * emits all four keys in a fixed order.
 */
package com.soltevio.remote.model.mgm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class YourCrewMemberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<YourCrewMemberResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status", "value_full", "value",
            "description"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Same String adapter lookup as stringAdapter, typed nullable so that a JSON null passes
     * through as null instead of being checked.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "valueFull")

    /**
     * 44 = 21 prefix characters + 22 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("YourCrewMemberResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): YourCrewMemberResponse {
        reader.beginObject()
        var status: String? = null
        var valueFull: String? = null
        var value: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                }
                // No null check here: for these keys a JSON null and a missing key give the same
                // result, so {"status":"x"} yields three null fields.
                1 -> valueFull = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return YourCrewMemberResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            valueFull = valueFull,
            value = value,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: YourCrewMemberResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("value_full")
        // Null values are handed to the writer, whose serializeNulls setting decides whether the
        // key and its null are written.
        nullableStringAdapter.toJson(writer, value_.valueFull)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
