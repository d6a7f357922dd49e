/*
 * Reads and writes WidgetInfoResponse.DetailsResponse.LabelsItemResponse as a JSON object with
 * optional string keys "type" and "value". fromJson accepts the keys in any order, skips unknown
 * ones, and leaves absent or null keys as null. toJson always writes type first, then value.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class WidgetInfoResponse_DetailsResponse_LabelsItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetInfoResponse.DetailsResponse.LabelsItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?>
    override fun fromJson(reader: com.squareup.moshi.JsonReader): WidgetInfoResponse.DetailsResponse.LabelsItemResponse {
        var type: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "type" and 1 is "value", following options; -1 covers every other key. A
            // later duplicate key replaces the earlier value.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WidgetInfoResponse.DetailsResponse.LabelsItemResponse(type = type, value = value)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: WidgetInfoResponse.DetailsResponse.LabelsItemResponse?) {
        // A null top-level value is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WidgetInfoResponse.DetailsResponse.LabelsItemResponse)"
    }

    init {
        val emptySet = emptySet<Annotation>()
        // The single nullable String adapter is shared by both fields; "type" is only the name
        // reported if the lookup fails.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "type")
    }
}
