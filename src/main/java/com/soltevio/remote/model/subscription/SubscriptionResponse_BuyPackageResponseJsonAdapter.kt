/*
 * Converts the buy-package object, whose single required key "disabled" maps to isDisabled, into a
 * BuyPackageResponse and back.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriptionResponse_BuyPackageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionResponse.BuyPackageResponse>() {
    /**
     * Since this list has only one name, selectName yields either 0 for "disabled" or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "isDisabled")

    /**
     * The capacity of 61 is the exact length: 21 for the prefix, 39 for
     * "SubscriptionResponse.BuyPackageResponse" and 1 for ")".
     */
    public override fun toString(): String =
        buildString(61) { append("GeneratedJsonAdapter(SubscriptionResponse.BuyPackageResponse)") }

    public override fun fromJson(reader: JsonReader): SubscriptionResponse.BuyPackageResponse {
        var isDisabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for disabled fails immediately, and a repeated key keeps its
                // last value.
                0 -> isDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled", "disabled",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with isDisabled still null and throws
        // missingProperty("isDisabled", "disabled").
        return SubscriptionResponse.BuyPackageResponse(
            isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "disabled", reader)
        )
    }

    /**
     * Writes {"disabled": …} and throws on a null value, unless the adapter is wrapped with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: SubscriptionResponse.BuyPackageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.isDisabled)
        writer.endObject()
    }
}
