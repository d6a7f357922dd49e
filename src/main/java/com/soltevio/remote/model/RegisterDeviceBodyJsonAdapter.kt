/*
 * Converts between RegisterDeviceBody and a JSON object whose only key is
 * "onesignal_subscription_id". fromJson skips every other name, and it requires that key to be
 * present and non-null. It throws unexpectedNull for an explicit null and missingProperty when the
 * key is absent. toJson writes an object with just that one key.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDeviceBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterDeviceBody>() {
    /**
     * A single option, so selectName returns 0 for "onesignal_subscription_id" and -1 for
     * everything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onesignal_subscription_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subscriptionId",
        )

    override fun fromJson(reader: JsonReader): RegisterDeviceBody {
        var subscriptionId: String? = null

        reader.beginObject()

        // If the key repeats, the last value read replaces the earlier ones.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscriptionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subscriptionId",
                            "onesignal_subscription_id",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value must be consumed too, or the next hasNext and selectName
                    // would land on it rather than on a name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example an empty object {} reaches this point with a null subscriptionId and fails
        // with missingProperty.
        return RegisterDeviceBody(
            subscriptionId = subscriptionId
                ?: throw Util.missingProperty(
                    "subscriptionId",
                    "onesignal_subscription_id",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RegisterDeviceBody?,
    ) {
        // Rejects null; callers that need null must use a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("onesignal_subscription_id")
        stringAdapter.toJson(writer, value.subscriptionId)

        writer.endObject()
    }

    /**
     * Produces the fixed text "GeneratedJsonAdapter(RegisterDeviceBody)"; the argument is only the
     * builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("RegisterDeviceBody")
        append(")")
    }
}
