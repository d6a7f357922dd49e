/*
 * Converts between RecurringSubscriptionOfferStateResponse and a JSON object with
 * "subscription_state", "can_update" and "pending_change". The state and the nested pending change
 * are parsed by adapters that Moshi looks up when this adapter is created, so the enum and the
 * nested class get their own mappings. fromJson collects the keys in any order. subscription_state
 * and can_update are required and non-null, while pending_change may be null or absent. toJson
 * always writes all three names in the same fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringSubscriptionOfferStateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecurringSubscriptionOfferStateResponse>() {
    /**
     * The order here defines the numeric branches in fromJson: 0 is state, 1 is canUpdate, 2 is
     * pendingChange.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subscription_state", "can_update", "pending_change")

    private val recurringSubscriptionStateResponseAdapter:
        JsonAdapter<RecurringSubscriptionStateResponse> =
        moshi.adapter(
            RecurringSubscriptionStateResponse::class.java,
            emptySet(),
            "state",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "canUpdate",
        )

    /**
     * Declared nullable, so a JSON null for pending_change is returned as null instead of raising
     * an error.
     */
    private val nullablePendingChangeResponseAdapter:
        JsonAdapter<RecurringSubscriptionOfferStateResponse.PendingChangeResponse?> =
        moshi.adapter(
            RecurringSubscriptionOfferStateResponse.PendingChangeResponse::class.java,
            emptySet(),
            "pendingChange",
        )

    override fun fromJson(reader: JsonReader): RecurringSubscriptionOfferStateResponse {
        var state: RecurringSubscriptionStateResponse? = null
        var canUpdate: Boolean? = null
        // Starts as null and stays null when pending_change is missing, which is then a valid
        // result, unlike the two required fields.
        var pendingChange: RecurringSubscriptionOfferStateResponse.PendingChangeResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state =
                        recurringSubscriptionStateResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "state",
                            "subscription_state",
                            reader,
                        )
                }

                1 -> {
                    canUpdate =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "canUpdate",
                            "can_update",
                            reader,
                        )
                }

                // This branch has no null check, so an explicit null and an absent key produce the
                // same null pendingChange.
                2 -> {
                    pendingChange = nullablePendingChangeResponseAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example {"can_update":true} fails here with missingProperty for state, whereas a
        // missing pending_change passes through as null.
        return RecurringSubscriptionOfferStateResponse(
            state = state ?: throw Util.missingProperty(
                "state",
                "subscription_state",
                reader,
            ),
            canUpdate = canUpdate ?: throw Util.missingProperty(
                "canUpdate",
                "can_update",
                reader,
            ),
            pendingChange = pendingChange,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RecurringSubscriptionOfferStateResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("subscription_state")
        recurringSubscriptionStateResponseAdapter.toJson(writer, value.state)

        writer.name("can_update")
        booleanAdapter.toJson(writer, value.canUpdate)

        // The name is written even when pendingChange is null; the nullable adapter then handles
        // the null value.
        writer.name("pending_change")
        nullablePendingChangeResponseAdapter.toJson(writer, value.pendingChange)

        writer.endObject()
    }

    /**
     * Capacity is only a hint to the builder; the text is fixed for this adapter.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(")
        append("RecurringSubscriptionOfferStateResponse")
        append(")")
    }
}
