/*
 * Reads and writes ChangePrimarySubscriptionRequestBody as a JSON object whose single key,
 * subscription_uuid, maps to the subscriptionUuid property. fromJson walks the object once, keeps
 * the last value if the key repeats, skips every other key, and builds the body only after the
 * object is closed. toJson writes that one key back. Both directions use the String adapter taken
 * from the Moshi instance passed to the constructor.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePrimarySubscriptionRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePrimarySubscriptionRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscription_uuid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "subscriptionUuid")

    override fun fromJson(reader: JsonReader): ChangePrimarySubscriptionRequestBody {
        var subscriptionUuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for subscription_uuid and -1 for any other name without
            // consuming it, so the -1 branch has to skip the name before it can skip the value.
            when (reader.selectName(options)) {
                0 -> subscriptionUuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subscriptionUuid",
                        "subscription_uuid",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null has already failed through unexpectedNull, while an object without
        // the key gets this far and fails here as a missing property.
        return ChangePrimarySubscriptionRequestBody(
            subscriptionUuid
                ?: throw Util.missingProperty("subscriptionUuid", "subscription_uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePrimarySubscriptionRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription_uuid")
        stringAdapter.toJson(writer, value_.subscriptionUuid)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("ChangePrimarySubscriptionRequestBody")
        append(')')
    }
}
