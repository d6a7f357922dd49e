/*
 * Converts a contributors object between JSON and MGMResponse.ContributorsResponse, mapping
 * "total_number" and "with_topups" to two required Int properties. fromJson sends each key through
 * the options table to one shared Int adapter and builds the result only after the object closes.
 * toJson writes both keys in a fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MGMResponse_ContributorsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MGMResponse.ContributorsResponse>() {
    /**
     * selectName returns a position in this list, so 0 means "total_number" and 1 means
     * "with_topups". If these names are reordered, the when branches in fromJson must be changed
     * to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_number", "with_topups")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "totalNumber")

    override fun fromJson(reader: JsonReader): MGMResponse.ContributorsResponse {
        var totalNumber: Int? = null
        var withTopUps: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"total_number":3,"with_topups":1,"x":true} this yields 0, 1, then -1, giving
            // totalNumber 3 and withTopUps 1 and skipping x.
            when (reader.selectName(options)) {
                0 -> {
                    totalNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalNumber",
                        "total_number", reader)
                }
                1 -> {
                    withTopUps = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withTopUps",
                        "with_topups", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key reaches this point as null and throws here. An explicit JSON null has
        // already thrown inside the loop.
        return MGMResponse.ContributorsResponse(
            totalNumber = totalNumber ?: throw Util.missingProperty("totalNumber", "total_number",
                    reader),
            withTopUps = withTopUps ?: throw Util.missingProperty("withTopUps", "with_topups", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MGMResponse.ContributorsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_number")
        intAdapter.toJson(writer, value_.totalNumber)
        writer.name("with_topups")
        intAdapter.toJson(writer, value_.withTopUps)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(MGMResponse.ContributorsResponse)") }
}
