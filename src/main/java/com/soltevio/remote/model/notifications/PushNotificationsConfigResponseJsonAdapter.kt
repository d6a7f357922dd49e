/*
 * Reads and writes PushNotificationsConfigResponse as a JSON object through Moshi. Field values go
 * through string and boolean adapters that are obtained once from the Moshi instance. Reading
 * accepts the keys in any order, skips unknown keys and then builds the object. Writing always
 * emits both keys.
 */
package com.soltevio.remote.model.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PushNotificationsConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotificationsConfigResponse>() {
    /**
     * The order here sets the indexes that selectName returns: 0 for uuid, 1 for is_active and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "is_active")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "uuid")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")

    override fun toString(): String = "GeneratedJsonAdapter(PushNotificationsConfigResponse)"

    override fun fromJson(reader: JsonReader): PushNotificationsConfigResponse {
        var uuid: String? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with an explicit JSON null fails here at once. A key that
                // is absent is only caught after the loop.
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uuid",
                        "uuid", reader)
                1 -> isActive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isActive",
                        "is_active", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, because each match overwrites the local
        // variable.
        return PushNotificationsConfigResponse(
                uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
                isActive = isActive ?: throw missingProperty("isActive", "is_active", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushNotificationsConfigResponse?) {
        if (value_ == null) {
            // Null is rejected here, so a nullable field of this type must use the nullSafe
            // wrapper of this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
