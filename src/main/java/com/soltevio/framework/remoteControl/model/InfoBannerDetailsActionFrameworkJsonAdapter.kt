/*
 * Reads and writes InfoBannerDetailsActionFramework as a JSON object with the keys type, label and
 * url. fromJson collects values into nullable locals while it walks the object, then builds the
 * model. It throws if type or label is missing or null, while url may be missing or null. toJson
 * writes all three keys in a fixed order.
 */
package com.soltevio.framework.remoteControl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InfoBannerDetailsActionFrameworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfoBannerDetailsActionFramework>() {

    /**
     * The index of each name here must match the when branches in fromJson: type is 0, label is 1,
     * url is 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "label", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): InfoBannerDetailsActionFramework {
        var type: String? = null
        var label: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for type fails at once; a type key that never appears is caught
                // after the loop instead.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type","type", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label","label", reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                else -> {
                    // Unknown keys are skipped. For example,
                    // {"type":"link","label":"Open","extra":1} parses and ignores extra.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appears more than once, the last value read wins, because each branch
        // overwrites its local.
        return InfoBannerDetailsActionFramework(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: InfoBannerDetailsActionFramework?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(54) { append("GeneratedJsonAdapter(InfoBannerDetailsActionFramework)") }

}
