/*
 * Converts CustomPlanOfferResponse to and from a JSON object with a string "initial" and a string
 * array "steps". fromJson takes the keys in any order, skips unknown ones, and builds the response
 * only after the object closes. A null or missing value for either key throws; an empty steps
 * array is accepted. toJson writes initial, then steps.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomPlanOfferResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomPlanOfferResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("initial", "steps")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "initial")
    /**
     * The parameterized List<String> type lets Moshi return an adapter that reads each array
     * element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "steps")

    override fun fromJson(reader: JsonReader): CustomPlanOfferResponse {
        var initial: String? = null
        var steps: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> initial = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("initial", "initial", reader)
                // For example, "steps": null throws here, while "steps": [] sets an empty list and
                // passes.
                1 -> steps = this.listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("steps", "steps", reader)
            }
        }
        reader.endObject()
        // A body such as {"initial":"1"} fails here because steps was never read.
        return CustomPlanOfferResponse(
            initial = initial ?: throw Util.missingProperty("initial", "initial", reader),
            steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomPlanOfferResponse?) {
        if (value_ == null) {
            // Null input is refused instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("initial")
        this.stringAdapter.toJson(writer, value_.initial)
        writer.name("steps")
        // Steps are written in list order, the same order in which fromJson read them.
        this.listOfStringAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(CustomPlanOfferResponse)")
    }
}
