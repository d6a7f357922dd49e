/*
 * Converts a copy block between JSON and MGMResponse.CopyResponse. "header" is a required string,
 * while "cta", "chart_1" and "chart_2" may be absent or null. fromJson collects the four values in
 * one pass over the keys and checks the header only after the object closes. toJson always emits
 * all four names in the same order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MGMResponse_CopyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MGMResponse.CopyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "cta", "chart_1",
        "chart_2")

    /**
     * The non-null adapter serves the required header, and the nullable one below serves the three
     * optional keys. Both come from the same String lookup and differ only in their declared
     * nullability.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "header")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cta")

    override fun fromJson(reader: JsonReader): MGMResponse.CopyResponse {
        var header_: String? = null
        var cta: String? = null
        var chart1: String? = null
        var chart2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                        "header", reader)
                }
                1 -> {
                    // There is no null check here, so either a JSON null or an absent key leaves
                    // cta null in the result.
                    cta = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    chart1 = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    chart2 = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only header can throw at this point. For example, {"cta":"Go"} fails as a missing
        // header, while {"header":"Hi"} yields a CopyResponse with cta, chart1 and chart2 all
        // null.
        return MGMResponse.CopyResponse(
            header = header_ ?: throw Util.missingProperty("header_", "header", reader),
            cta = cta,
            chart1 = chart1,
            chart2 = chart2
        )
    }

    override fun toJson(writer: JsonWriter, value_: MGMResponse.CopyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("chart_1")
        nullableStringAdapter.toJson(writer, value_.chart1)
        writer.name("chart_2")
        nullableStringAdapter.toJson(writer, value_.chart2)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(MGMResponse.CopyResponse)") }
}
