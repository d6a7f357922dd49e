/*
 * Converts an MGMInviteResponse to and from a JSON object whose only key, buttons, carries the
 * list stored as actions. The list is read and written through an adapter for List<ActionResponse>
 * obtained from the Moshi instance, so each element's format is decided by whatever adapter Moshi
 * holds for ActionResponse.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import t6.Util

class MGMInviteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MGMInviteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buttons")

    private val listOfActionResponseAdapter: JsonAdapter<List<ActionResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ActionResponse::class.java),
            emptySet(), "actions")

    override fun fromJson(reader: JsonReader): MGMInviteResponse {
        reader.beginObject()
        var actions: List<ActionResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list throws here, and the call passes both the property name actions and
                // the JSON key buttons. Other keys are skipped, and a missing buttons key throws
                // after endObject.
                0 -> actions = listOfActionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "buttons", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MGMInviteResponse(
            actions = actions ?: throw Util.missingProperty("actions", "buttons", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MGMInviteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttons")
        listOfActionResponseAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MGMInviteResponse)"
}
