/*
 * Converts WidgetInfoResponse.DetailsResponse.PropertiesItemResponse to and from a JSON object
 * keyed icon, alert, label, value and value_suffix. icon is the one required field: fromJson fails
 * when it is present but null, and again when the object ends without it. The other four fields
 * stay null if they are absent or null. toJson writes all five keys in a fixed order, with icon
 * going through the non-null adapter.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
class WidgetInfoResponse_DetailsResponse_PropertiesItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetInfoResponse.DetailsResponse.PropertiesItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "alert", "label", "value", "value_suffix")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String>
    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?>
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?>
    override fun fromJson(reader: com.squareup.moshi.JsonReader): WidgetInfoResponse.DetailsResponse.PropertiesItemResponse {
        var icon: String? = null
        var alert: Boolean? = null
        var label: String? = null
        var value: String? = null
        var valueSuffix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for icon fails here with unexpectedNull; an absent icon is only
                // caught after the loop.
                0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                1 -> alert = nullableBooleanAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> value = nullableStringAdapter.fromJson(reader)
                4 -> valueSuffix = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"alert":true} with no icon, the loop completes and missingProperty is thrown here,
        // so no object without an icon is ever built.
        return WidgetInfoResponse.DetailsResponse.PropertiesItemResponse(
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                alert = alert,
                label = label,
                value = value,
                valueSuffix = valueSuffix
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: WidgetInfoResponse.DetailsResponse.PropertiesItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("alert")
        nullableBooleanAdapter.toJson(writer, value_.alert)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("value_suffix")
        nullableStringAdapter.toJson(writer, value_.valueSuffix)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WidgetInfoResponse.DetailsResponse.PropertiesItemResponse)"
    }

    init {
        val stringType = String::class.java
        val emptySet = emptySet<Annotation>()
        // stringAdapter and nullableStringAdapter come from the same String lookup and differ only
        // in their Kotlin types, so the null checks for icon sit in fromJson.
        stringAdapter = moshi.adapter(stringType, emptySet, "icon")
        // javaObjectType asks for the boxed Boolean, so a JSON null for alert reads as null
        // instead of being rejected as a primitive.
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet, "alert")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "label")
    }
}
