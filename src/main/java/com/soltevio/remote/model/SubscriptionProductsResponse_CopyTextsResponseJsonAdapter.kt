/*
 * Reads and writes the content object of the subscription-products response: three optional
 * strings, label1, label2 and value1. fromJson fills each field from its key and leaves absent or
 * null keys as null. It skips unknown keys, so any JSON object, even {}, parses. toJson always
 * writes all three keys in the same order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.soltevio.remote.model.SubscriptionProductsResponse.CopyTextsResponse

class SubscriptionProductsResponse_CopyTextsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CopyTextsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "label1",
        "label2",
        "value1",
    )

    /**
     * One nullable adapter serves all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label1")

    override fun fromJson(reader: JsonReader): CopyTextsResponse {
        var label1: String? = null
        var label2: String? = null
        var value1: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example, two label1 entries keep
            // the second.
            when (reader.selectName(options)) {
                0 -> label1 = nullableStringAdapter.fromJson(reader)
                1 -> label2 = nullableStringAdapter.fromJson(reader)
                2 -> value1 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CopyTextsResponse(
            label1 = label1,
            label2 = label2,
            value1 = value1,
        )
    }

    override fun toJson(writer: JsonWriter, value: CopyTextsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields go through the nullable adapter, so they are written as JSON null or dropped
        // depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("label1")
        nullableStringAdapter.toJson(writer, value.label1)
        writer.name("label2")
        nullableStringAdapter.toJson(writer, value.label2)
        writer.name("value1")
        nullableStringAdapter.toJson(writer, value.value1)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionProductsResponse.CopyTextsResponse)"
}
