/*
 * Converts the TaltaZo JSON object into a TaltaZoResponse and back. fromJson puts each known key
 * into a local, rejects explicit nulls immediately and rejects missing keys after the object
 * closes. One shared String adapter covers state and all three amounts, while a boolean adapter
 * covers disabled. toJson writes the five keys in the same order as options.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes TaltaZoResponse. All five keys are required, and the amounts stay strings
 * without any number parsing.
 */
internal class SubscriptionResponse_TaltaZoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionResponse.TaltaZoResponse>() {
    /**
     * selectName maps these names to indices 0 to 4, and the when branches in fromJson use the
     * same numbering; both must be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "disabled", "topup_amount",
            "balance_threshold", "monthly_limit")

    /**
     * This single non-null String adapter reads state, topup_amount, balance_threshold and
     * monthly_limit, which is why a JSON null for any of them is rejected.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "isDisabled")

    /**
     * 61 is the exact length: 21 + 39 for "SubscriptionResponse.TaltaZoResponse" + 1.
     */
    public override fun toString(): String =
        buildString(61) { append("GeneratedJsonAdapter(SubscriptionResponse.TaltaZoResponse)") }

    /**
     * Reads keys in any order. The last value of a repeated key wins, and names outside options
     * are skipped.
     */
    public override fun fromJson(reader: JsonReader): SubscriptionResponse.TaltaZoResponse {
        var state: String? = null
        var isDisabled: Boolean? = null
        var topupAmount: String? = null
        var balanceThreshold: String? = null
        var monthlyLimit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                1 -> isDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled", "disabled",
                    reader)
                // If topup_amount arrives as a JSON number rather than a string, the outcome
                // depends on how the String adapter handles numbers, because this branch does no
                // conversion of its own.
                2 -> topupAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topupAmount",
                    "topup_amount", reader)
                3 -> balanceThreshold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balanceThreshold",
                    "balance_threshold", reader)
                4 -> monthlyLimit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyLimit",
                    "monthly_limit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched key first, so that skipValue discards only
                    // its value and the loop stays aligned.
                    reader.skipValue()
                }
            }
        }
        // All required checks follow the end of the object, so the first missing key in
        // constructor order is the one reported.
        reader.endObject()
        // Example: an object lacking only monthly_limit passes the other four checks and then
        // throws missingProperty("monthlyLimit", "monthly_limit").
        return SubscriptionResponse.TaltaZoResponse(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "disabled", reader),
            topupAmount = topupAmount ?: throw Util.missingProperty("topupAmount", "topup_amount", reader),
            balanceThreshold = balanceThreshold ?: throw Util.missingProperty("balanceThreshold", "balance_threshold",
                reader),
            monthlyLimit = monthlyLimit ?: throw Util.missingProperty("monthlyLimit", "monthly_limit", reader)
        )
    }

    /**
     * A null value_ is rejected with a NullPointerException; nullSafe() is needed when null must
     * be written.
     */
    public override fun toJson(writer: JsonWriter, value_: SubscriptionResponse.TaltaZoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.isDisabled)
        // The amounts are written back exactly as the strings they were read as, with no
        // reformatting.
        writer.name("topup_amount")
        stringAdapter.toJson(writer, value_.topupAmount)
        writer.name("balance_threshold")
        stringAdapter.toJson(writer, value_.balanceThreshold)
        writer.name("monthly_limit")
        stringAdapter.toJson(writer, value_.monthlyLimit)
        writer.endObject()
    }
}
