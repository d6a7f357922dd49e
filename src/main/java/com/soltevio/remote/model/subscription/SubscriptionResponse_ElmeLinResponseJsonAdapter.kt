/*
 * Converts the ElmeLin JSON object into an ElmeLinResponse and back. fromJson collects the four
 * known keys into locals and skips everything else. After the object is closed, it enforces the
 * two required fields and builds the result. The nested subscription_offer_state is delegated to
 * whatever adapter Moshi resolves for RecurringSubscriptionOfferStateResponse. toJson writes the
 * same four keys in options order.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.subscription.recurring.RecurringSubscriptionOfferStateResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ElmeLinResponse. state and disabled are required. next_execution_date and
 * subscription_offer_state may be null or absent.
 */
internal class SubscriptionResponse_ElmeLinResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionResponse.ElmeLinResponse>() {
    /**
     * Positions 0 to 3 in this list are the when branches in fromJson, so reordering the names
     * here requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "disabled", "next_execution_date",
            "subscription_offer_state")

    /**
     * This adapter reads only state, and a JSON null for that key is rejected.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "isDisabled")

    /**
     * next_execution_date is kept as a raw string; this adapter applies no date parsing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "nextExecutionDate")

    /**
     * Because the adapter is nullable, a null or absent subscription_offer_state leaves
     * subscriptionOfferState null instead of failing.
     */
    private val nullableRecurringSubscriptionOfferStateResponseAdapter: JsonAdapter<RecurringSubscriptionOfferStateResponse?> = moshi.adapter(RecurringSubscriptionOfferStateResponse::class.java, emptySet(), "subscriptionOfferState")

    /**
     * 60 is the exact length: 21 + 38 for "SubscriptionResponse.ElmeLinResponse" + 1.
     */
    public override fun toString(): String =
        buildString(60) { append("GeneratedJsonAdapter(SubscriptionResponse.ElmeLinResponse)") }

    /**
     * If a known key repeats, the last value wins. Unknown keys are consumed and ignored.
     */
    public override fun fromJson(reader: JsonReader): SubscriptionResponse.ElmeLinResponse {
        var state: String? = null
        var isDisabled: Boolean? = null
        var nextExecutionDate: String? = null
        var subscriptionOfferState: RecurringSubscriptionOfferStateResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For state and disabled, an explicit JSON null throws unexpectedNull; a missing
                // key is only caught after the loop.
                0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                1 -> isDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled", "disabled",
                    reader)
                // Both optional keys are stored as returned, so null and absence produce the same
                // result.
                2 -> nextExecutionDate = nullableStringAdapter.fromJson(reader)
                3 -> subscriptionOfferState = nullableRecurringSubscriptionOfferStateResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any required check runs, so missing-key errors appear only
        // after all keys have been consumed.
        reader.endObject()
        // Example: {"state":"on","disabled":false} produces nextExecutionDate and
        // subscriptionOfferState as null; {"disabled":false} alone throws missingProperty("state",
        // "state").
        return SubscriptionResponse.ElmeLinResponse(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "disabled", reader),
            nextExecutionDate = nextExecutionDate,
            subscriptionOfferState = subscriptionOfferState
        )
    }

    /**
     * Writes all four keys, including the optional ones. A null value_ throws
     * NullPointerException, and callers avoid it by wrapping with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: SubscriptionResponse.ElmeLinResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.isDisabled)
        writer.name("next_execution_date")
        nullableStringAdapter.toJson(writer, value_.nextExecutionDate)
        // subscription_offer_state is delegated to the nested adapter, so its shape is whatever
        // that adapter writes.
        writer.name("subscription_offer_state")
        nullableRecurringSubscriptionOfferStateResponseAdapter.toJson(writer, value_.subscriptionOfferState)
        writer.endObject()
    }
}
