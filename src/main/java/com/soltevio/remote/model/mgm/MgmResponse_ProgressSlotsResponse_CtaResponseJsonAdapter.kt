/*
 * Converts a call-to-action object holding a single required action between JSON and Kotlin. The
 * action itself is read and written by Moshi's adapter for ActionResponse. This adapter opens and
 * closes the object, skips any other keys and throws when action is null or missing.
 */
package com.soltevio.remote.model.mgm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import com.soltevio.remote.model.ActionResponse

class MgmResponse_ProgressSlotsResponse_CtaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MgmResponse.ProgressSlotsResponse.CtaResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "action"
        )

    /**
     * Resolved from Moshi when this adapter is built, so an ActionResponse adapter must be
     * obtainable at that point.
     */
    private val actionResponseAdapter: JsonAdapter<ActionResponse> =
        moshi.adapter(ActionResponse::class.java, emptySet(), "action")

    /**
     * 67 = 21 prefix characters + 45 for the nested type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(")
        append("MgmResponse.ProgressSlotsResponse.CtaResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MgmResponse.ProgressSlotsResponse.CtaResponse {
        reader.beginObject()
        var action: ActionResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = actionResponseAdapter.fromJson(reader)
                    // A JSON null for action throws immediately; a missing key is caught only
                    // after endObject.
                    if (action == null) throw Util.unexpectedNull(
                        "action", "action", reader
                    )
                }
            }
        }
        reader.endObject()
        return MgmResponse.ProgressSlotsResponse.CtaResponse(
            action = action ?: throw Util.missingProperty(
                "action", "action", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: MgmResponse.ProgressSlotsResponse.CtaResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("action")
        actionResponseAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
