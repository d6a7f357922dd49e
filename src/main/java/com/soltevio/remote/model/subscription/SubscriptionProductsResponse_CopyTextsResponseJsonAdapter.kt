/*
 * Moshi adapter for SubscriptionProductsResponse.CopyTextsResponse, whose three strings are all
 * optional. fromJson never throws for a null or missing key and leaves such fields null. toJson
 * writes label1, label2 and value1 in that order.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SubscriptionProductsResponse_CopyTextsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriptionProductsResponse.CopyTextsResponse>() {
    /**
     * This order matches the 0 to 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label1", "label2", "value1")

    /**
     * A single nullable String adapter serves all three keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label1")

    /**
     * 68 is the length of the result: 21 for the prefix, 46 for the dotted nested name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("SubscriptionProductsResponse.CopyTextsResponse").append(')') }

    override fun fromJson(reader: JsonReader): SubscriptionProductsResponse.CopyTextsResponse {
        var label1: String? = null
        var label2: String? = null
        var value1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label1 = nullableStringAdapter.fromJson(reader)
                1 -> label2 = nullableStringAdapter.fromJson(reader)
                2 -> value1 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its value are skipped, because selectName leaves
                    // the name unconsumed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} produces an instance with all three fields null.
        return SubscriptionProductsResponse.CopyTextsResponse(
            label1 = label1,
            label2 = label2,
            value1 = value1
        )
    }

    /**
     * Null fields are written or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionProductsResponse.CopyTextsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label1")
        nullableStringAdapter.toJson(writer, value_.label1)
        writer.name("label2")
        nullableStringAdapter.toJson(writer, value_.label2)
        writer.name("value1")
        nullableStringAdapter.toJson(writer, value_.value1)
        writer.endObject()
    }
}
