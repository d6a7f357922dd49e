/*
 * Reads and writes YourCrewMemberResponse as a JSON object keyed status, value_full, value and
 * description. fromJson collects keys in any order and ignores unknown ones. It requires status,
 * failing both on a JSON null and on a missing key, while the other three default to null. toJson
 * emits the four keys in a fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
internal class YourCrewMemberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<YourCrewMemberResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "value_full", "value", "description")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String>
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?>
    override fun fromJson(reader: com.squareup.moshi.JsonReader): YourCrewMemberResponse {
        var status: String? = null
        var valueFull: String? = null
        var value: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull is raised here for "status": null, before the remaining keys are
                // read; an absent status is caught only when the result is built.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> valueFull = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"value":"3"} ends the loop with status still null, so missingProperty is
        // thrown and no instance is created.
        return YourCrewMemberResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                valueFull = valueFull,
                value = value,
                description = description
        )
    }

    /**
     * A null instance is refused rather than written as JSON null. Null optional fields go to the
     * nullable adapter, and the writer decides whether their keys appear.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: YourCrewMemberResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("value_full")
        nullableStringAdapter.toJson(writer, value_.valueFull)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(YourCrewMemberResponse)"
    }

    init {
        val stringType = String::class.java
        val emptySet = emptySet<Annotation>()
        // Both String adapters come from the same lookup; the non-null declared type only records
        // that status must not be null.
        stringAdapter = moshi.adapter(stringType, emptySet, "status")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "valueFull")
    }
}
