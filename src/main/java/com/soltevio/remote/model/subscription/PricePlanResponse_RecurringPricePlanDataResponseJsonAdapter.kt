/*
 * Reads and writes the two-string data pair inside the plan's "UI" block, keyed pl and eu. Both
 * values are required: a null value fails at once, and an absent key fails after the object
 * closes. The resulting mainData and roamingData feed the recurring plan entity.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PricePlanResponse_RecurringPricePlanDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PricePlanResponse.RecurringPricePlanDataResponse>() {
    /**
     * 70 equals the text length: 21 characters for the prefix, 48 for the dotted class name and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("PricePlanResponse.RecurringPricePlanDataResponse").append(')')
    }

    /**
     * pl is index 0 and eu is index 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pl", "eu")

    /**
     * One String delegate serves both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mainData")

    public override fun fromJson(reader: JsonReader):
        PricePlanResponse.RecurringPricePlanDataResponse {
        var mainData: String? = null
        var roamingData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mainData = stringAdapter.fromJson(reader)
                    if (mainData == null) {
                        // The error names both the property and the JSON key, for example mainData
                        // and pl.
                        throw Util.unexpectedNull("mainData", "pl", reader)
                    }
                }
                1 -> {
                    roamingData = stringAdapter.fromJson(reader)
                    if (roamingData == null) {
                        throw Util.unexpectedNull("roamingData", "eu", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If pl is present but eu is not, parsing reaches this point and then fails on
        // roamingData.
        return PricePlanResponse.RecurringPricePlanDataResponse(
            mainData = mainData ?: throw Util.missingProperty("mainData", "pl", reader),
            roamingData = roamingData ?: throw Util.missingProperty("roamingData", "eu", reader),
        )
    }

    /**
     * Writes pl, then eu.
     */
    public override fun toJson(writer: JsonWriter,
                               value_: PricePlanResponse.RecurringPricePlanDataResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pl")
        stringAdapter.toJson(writer, value_.mainData)
        writer.name("eu")
        stringAdapter.toJson(writer, value_.roamingData)
        writer.endObject()
    }
}
