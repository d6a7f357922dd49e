/*
 * Converts between PushNotificationsConfigResponse and a JSON object with the keys "uuid" and
 * "is_active", using Moshi's string and primitive boolean adapters. fromJson reads the keys in any
 * order into nullable locals and builds the object only after the closing brace. It throws
 * unexpectedNull when a key holds null, and missingProperty when a key never appeared. toJson
 * writes both keys in a fixed order. The positions in options must stay in step with the numbered
 * branches of the when in fromJson.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushNotificationsConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushNotificationsConfigResponse>() {
    /**
     * selectName returns the position in this list, so "uuid" gives 0, "is_active" gives 1, and
     * any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "is_active")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uuid",
        )

    /**
     * The third argument only labels the adapter in Moshi errors; the JSON key is still
     * "is_active".
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isActive",
        )

    override fun fromJson(reader: JsonReader): PushNotificationsConfigResponse {
        var uuid: String? = null
        var isActive: Boolean? = null

        reader.beginObject()

        // A key that repeats overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "uuid",
                            "uuid",
                            reader,
                        )
                }

                1 -> {
                    isActive =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isActive",
                            "is_active",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName alone would leave the unknown value in the
                    // stream and the next selectName would fail on it.
                    reader.skipValue()
                }
            }
        }

        // Construction waits until the object is fully consumed, so a missing key is only detected
        // here and not while reading.
        reader.endObject()

        // Both fields are required; for example {"uuid":"a"} fails here on isActive, while
        // {"uuid":"a","is_active":null} already failed inside the loop.
        return PushNotificationsConfigResponse(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PushNotificationsConfigResponse?,
    ) {
        // This adapter accepts only non-null values; a nullSafe() wrapper must handle null before
        // it gets here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)

        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)

        writer.endObject()
    }

    /**
     * The number only sets the builder's starting capacity; the text returned is always
     * "GeneratedJsonAdapter(PushNotificationsConfigResponse)".
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("PushNotificationsConfigResponse")
        append(")")
    }
}
