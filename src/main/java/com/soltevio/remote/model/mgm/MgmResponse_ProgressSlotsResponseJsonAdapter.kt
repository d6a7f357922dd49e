/*
 * Converts the progress slots object, which holds only a nested call-to-action, between JSON and
 * Kotlin. Parsing and writing of the nested object are handed to the adapter Moshi supplies for
 * CtaResponse. This adapter therefore only frames the object and checks that cta is present and
 * non-null.
 */
package com.soltevio.remote.model.mgm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MgmResponse_ProgressSlotsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MgmResponse.ProgressSlotsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cta"
        )

    /**
     * Looked up once at construction, so Moshi must be able to supply a CtaResponse adapter when
     * this adapter is created.
     */
    private val ctaResponseAdapter: JsonAdapter<MgmResponse.ProgressSlotsResponse.CtaResponse> =
        moshi.adapter(MgmResponse.ProgressSlotsResponse.CtaResponse::class.java, emptySet(), "cta")

    /**
     * 55 = 21 prefix characters + 33 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("MgmResponse.ProgressSlotsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MgmResponse.ProgressSlotsResponse {
        reader.beginObject()
        var cta: MgmResponse.ProgressSlotsResponse.CtaResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cta = ctaResponseAdapter.fromJson(reader)
                    if (cta == null) throw Util.unexpectedNull(
                        "cta", "cta", reader
                    )
                }
            }
        }
        reader.endObject()
        // An object without a cta key fails here rather than yielding an empty slot.
        return MgmResponse.ProgressSlotsResponse(
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MgmResponse.ProgressSlotsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("cta")
        ctaResponseAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
