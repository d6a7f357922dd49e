/*
 * Reads and writes OfferDetailsResponse objects with the keys label, value, unit and value_before.
 * The three text keys go through one non-null String adapter and must be present and non-null.
 * value_before uses a separate nullable adapter and may be missing or null. Values stay in locals
 * until the object ends and are then passed to the constructor.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfferDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "unit", "value_before")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "valueBefore")

    public override fun toString(): String = "GeneratedJsonAdapter(OfferDetailsResponse)"

    public override fun fromJson(reader: JsonReader): OfferDetailsResponse {
        var label: String? = null
        var value_: String? = null
        var unit: String? = null
        var valueBefore: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index follows the order in options, and -1 marks an unknown key that is skipped
            // with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                // The value is assigned without a check, so "value_before": null gives null, as
                // does leaving the key out.
                3 -> valueBefore = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"label":"Price","value":"9.99","unit":"EUR"} builds an object with
        // valueBefore null, while dropping unit fails here with missingProperty.
        return OfferDetailsResponse(
                label ?: throw Util.missingProperty("label", "label", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                unit ?: throw Util.missingProperty("unit", "unit", reader),
                valueBefore
        )
    }

    /**
     * Refuses a null value, then writes the keys in the same order as options, with value_before
     * last.
     */
    public override fun toJson(writer: JsonWriter, value_: OfferDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("value_before")
        nullableStringAdapter.toJson(writer, value_.valueBefore)
        writer.endObject()
    }
}
