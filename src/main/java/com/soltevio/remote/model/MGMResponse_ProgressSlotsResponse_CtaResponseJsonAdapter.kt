/*
 * Converts the inner cta object between JSON and MGMResponse.ProgressSlotsResponse.CtaResponse,
 * which holds one required "action" value. Reading and writing of that value are passed to the
 * ActionResponse adapter that Moshi supplies, and any other keys in the object are skipped.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MGMResponse_ProgressSlotsResponse_CtaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MGMResponse.ProgressSlotsResponse.CtaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val actionResponseAdapter: JsonAdapter<ActionResponse> = moshi.adapter(ActionResponse::class.java,
        emptySet(), "action")

    override fun fromJson(reader: JsonReader): MGMResponse.ProgressSlotsResponse.CtaResponse {
        var action: ActionResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With {"action":{...},"label":"x"}, the first key maps to 0 and is parsed by the
            // ActionResponse adapter. "label" gives -1 and is discarded along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    action = actionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent action key fails here after endObject, so no CtaResponse is ever built without
        // an action.
        return MGMResponse.ProgressSlotsResponse.CtaResponse(
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MGMResponse.ProgressSlotsResponse.CtaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        actionResponseAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(67) { append("GeneratedJsonAdapter(MGMResponse.ProgressSlotsResponse.CtaResponse)") }
}
