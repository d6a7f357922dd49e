/*
 * A Moshi adapter for SubscriptionResponse.OfferTopUpResponse, whose JSON form is an object with
 * one required boolean under "disabled". Reading holds the value in a nullable local until the
 * object closes. It then builds the response, or throws if the key never appeared. Writing emits
 * exactly that one key.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriptionResponse_OfferTopUpResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionResponse.OfferTopUpResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("disabled")

    /**
     * The "isDisabled" argument is the Kotlin property name used in Moshi's error messages. The
     * JSON key itself comes from options.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isDisabled")

    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(").append("SubscriptionResponse.OfferTopUpResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SubscriptionResponse.OfferTopUpResponse {
        var isDisabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is rejected at once: {"disabled":null} throws here, before
                    // endObject is reached.
                    isDisabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isDisabled",
                            "disabled",
                            reader,
                        )
                }
                -1 -> {
                    // Extra keys are read past and ignored, so {"disabled":true,"x":1} decodes the
                    // same as {"disabled":true}.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionResponse.OfferTopUpResponse(
            isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "disabled", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubscriptionResponse.OfferTopUpResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.isDisabled)
        writer.endObject()
    }
}
