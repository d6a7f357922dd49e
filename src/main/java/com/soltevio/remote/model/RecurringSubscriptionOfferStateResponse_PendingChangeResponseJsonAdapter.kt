/*
 * Converts between PendingChangeResponse and a JSON object with the keys "can_cancel" and
 * "message". fromJson collects both keys in any order, skips any other names, and builds the
 * object once the closing brace is read. It throws unexpectedNull for an explicit null and
 * missingProperty for a key that never appeared. toJson writes can_cancel and then message. The
 * parent adapter for RecurringSubscriptionOfferStateResponse obtains this adapter through Moshi
 * for its pending_change field.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringSubscriptionOfferStateResponse_PendingChangeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecurringSubscriptionOfferStateResponse.PendingChangeResponse>() {
    /**
     * "can_cancel" maps to branch 0 and "message" to branch 1; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("can_cancel", "message")

    /**
     * The label "canCancel" is used only in Moshi error paths; it does not change the JSON key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "canCancel",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    override fun fromJson(reader: JsonReader): RecurringSubscriptionOfferStateResponse.PendingChangeResponse {
        var canCancel: Boolean? = null
        var message: String? = null

        reader.beginObject()

        // A key that appears twice leaves its last value in the local variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    canCancel =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "canCancel",
                            "can_cancel",
                            reader,
                        )
                }

                1 -> {
                    message =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader at the next name, so
                    // the loop can continue.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both fields are required: {"can_cancel":false} without message fails here, even though
        // false itself is a valid value.
        return RecurringSubscriptionOfferStateResponse.PendingChangeResponse(
            canCancel = canCancel ?: throw Util.missingProperty(
                "canCancel",
                "can_cancel",
                reader,
            ),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RecurringSubscriptionOfferStateResponse.PendingChangeResponse?,
    ) {
        // Null values must be handled by a nullSafe() wrapper around this adapter; this one
        // rejects them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("can_cancel")
        booleanAdapter.toJson(writer, value.canCancel)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    /**
     * Returns the fixed text
     * "GeneratedJsonAdapter(RecurringSubscriptionOfferStateResponse.PendingChangeResponse)"; the
     * number only presizes the builder.
     */
    override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(")
        append("RecurringSubscriptionOfferStateResponse.PendingChangeResponse")
        append(")")
    }
}
