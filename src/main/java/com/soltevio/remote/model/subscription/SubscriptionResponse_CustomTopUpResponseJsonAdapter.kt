/*
 * Converts the JSON object {"disabled": <boolean>} to and from
 * SubscriptionResponse.CustomTopUpResponse for Moshi. fromJson matches each name in the object
 * against a one-entry options table and stores the value in a nullable local. It builds the result
 * only after endObject, so a missing or null "disabled" raises an exception instead of taking a
 * default. toJson writes that one key every time.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriptionResponse_CustomTopUpResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionResponse.CustomTopUpResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("disabled")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isDisabled")

    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(").append("SubscriptionResponse.CustomTopUpResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SubscriptionResponse.CustomTopUpResponse {
        var isDisabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "disabled" and -1 for any other name. A repeated "disabled"
            // key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    isDisabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isDisabled",
                            "disabled",
                            reader,
                        )
                }
                -1 -> {
                    // An unknown key is skipped together with its value, which keeps the reader
                    // lined up with the next name/value pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionResponse.CustomTopUpResponse(
            isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "disabled", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubscriptionResponse.CustomTopUpResponse?,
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
