/*
 * Maps SubscriptionResponse.TorriLinResponse, which carries no data, to and from a JSON object.
 * Reading accepts any object and discards its contents. Writing always produces {}.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SubscriptionResponse_TorriLinResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionResponse.TorriLinResponse>() {
    /**
     * With an empty options table, selectName returns -1 for every name, so every key goes to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
        buildString(60) {
            append("GeneratedJsonAdapter(").append("SubscriptionResponse.TorriLinResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SubscriptionResponse.TorriLinResponse {
        // beginObject still requires the value to be an object. An array or a primitive throws
        // instead of being skipped.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionResponse.TorriLinResponse()
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubscriptionResponse.TorriLinResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
