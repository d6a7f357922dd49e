/*
 * Reads and writes RegisterDeviceBody as a one-field JSON object with Moshi, using one string
 * adapter fetched at construction. Decoding ignores unknown keys and requires
 * onesignal_subscription_id to be present and non-null. Encoding writes only that key.
 */
package com.soltevio.remote.model.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RegisterDeviceBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterDeviceBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onesignal_subscription_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "subscriptionId")

    override fun toString(): String = "GeneratedJsonAdapter(RegisterDeviceBody)"

    override fun fromJson(reader: JsonReader): RegisterDeviceBody {
        var subscriptionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // onesignal_subscription_id is the only option, so selectName returns 0 for it and -1
            // for every other key.
            when (reader.selectName(options)) {
                0 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subscriptionId",
                        "onesignal_subscription_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected here, after the whole object has been read and closed.
        return RegisterDeviceBody(
                subscriptionId = subscriptionId ?: throw missingProperty("subscriptionId",
                        "onesignal_subscription_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterDeviceBody?) {
        // Callers that hold a nullable body must use nullSafe, because this adapter refuses to
        // write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onesignal_subscription_id")
        stringAdapter.toJson(writer, value_.subscriptionId)
        writer.endObject()
    }
}
