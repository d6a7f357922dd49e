/*
 * Converts a progress-slots object between JSON and MGMResponse.ProgressSlotsResponse, which holds
 * one required "cta" object. Both directions hand the nested value to the CtaResponse adapter
 * obtained from Moshi, so that adapter's rules for the inner object apply here too.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MGMResponse_ProgressSlotsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MGMResponse.ProgressSlotsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cta")

    /**
     * This adapter is looked up from Moshi when the class is constructed. If Moshi has no adapter
     * for CtaResponse, construction fails instead of the first parse.
     */
    private val ctaResponseAdapter:
            JsonAdapter<MGMResponse.ProgressSlotsResponse.CtaResponse> = moshi.adapter(MGMResponse.ProgressSlotsResponse.CtaResponse::class.java,
        emptySet(), "cta")

    override fun fromJson(reader: JsonReader): MGMResponse.ProgressSlotsResponse {
        var cta: MGMResponse.ProgressSlotsResponse.CtaResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cta = ctaResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is rejected if "cta" is null, which throws in the loop, or if "cta" is
        // absent, which throws here. Other keys are ignored.
        return MGMResponse.ProgressSlotsResponse(
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MGMResponse.ProgressSlotsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta")
        ctaResponseAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(MGMResponse.ProgressSlotsResponse)") }
}
