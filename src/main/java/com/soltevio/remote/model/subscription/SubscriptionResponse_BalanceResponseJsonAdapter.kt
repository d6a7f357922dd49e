/*
 * Converts a single balance JSON object into a BalanceResponse and back. fromJson requires slug,
 * type, name and is_expired. The five remaining keys (text_property, expiration_date, value,
 * value_max, value_suffix) are nullable strings that stay null when the key is absent. toJson
 * writes all nine keys in the same order as the options list.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriptionResponse_BalanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionResponse.BalanceResponse>() {
    /**
     * The when branches in fromJson rely on these positions: 0 is slug, 2 is text_property, 8 is
     * is_expired, and so on. Changing the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "type", "text_property", "name",
            "expiration_date", "value", "value_max", "value_suffix", "is_expired")

    /**
     * This non-null String adapter is shared by slug, type and name, each of which rejects a JSON
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

    /**
     * This nullable String adapter is shared by the five optional string keys. Note that value and
     * value_max are kept as strings and are never parsed as numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "isExpired")

    /**
     * The capacity of 58 equals the text length: 21 for the prefix, 36 for
     * "SubscriptionResponse.BalanceResponse" and 1 for ")".
     */
    public override fun toString(): String =
        buildString(58) { append("GeneratedJsonAdapter(SubscriptionResponse.BalanceResponse)") }

    /**
     * Reads the object's keys in any order. If a key repeats, the last value wins, and keys not in
     * options are skipped.
     */
    public override fun fromJson(reader: JsonReader): SubscriptionResponse.BalanceResponse {
        var slug: String? = null
        var type: String? = null
        var text: String? = null
        var name: String? = null
        var expirationDate: String? = null
        var value: String? = null
        var valueMax: String? = null
        var valueSuffix: String? = null
        var isExpired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // The JSON key text_property fills the Kotlin property text, so the two names
                // differ.
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> expirationDate = nullableStringAdapter.fromJson(reader)
                5 -> value = nullableStringAdapter.fromJson(reader)
                6 -> valueMax = nullableStringAdapter.fromJson(reader)
                7 -> valueSuffix = nullableStringAdapter.fromJson(reader)
                // A JSON null for is_expired is rejected here rather than being defaulted to
                // false.
                8 -> isExpired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExpired", "is_expired",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key has to be consumed with skipName before its value can be
                    // skipped, since selectName returning -1 leaves the name unread.
                    reader.skipValue()
                }
            }
        }
        // The required checks run only after endObject, so a missing key is reported once the
        // whole object has been read.
        reader.endObject()
        // Example: {"slug":"s","type":"t","name":"n","is_expired":false} builds a BalanceResponse
        // with text, expirationDate, value, valueMax and valueSuffix all null.
        return SubscriptionResponse.BalanceResponse(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            expirationDate = expirationDate,
            value = value,
            valueMax = valueMax,
            valueSuffix = valueSuffix,
            isExpired = isExpired ?: throw Util.missingProperty("isExpired", "is_expired", reader)
        )
    }

    /**
     * A null value throws a NullPointerException; nullSafe() is the way to allow null.
     */
    public override fun toJson(writer: JsonWriter, value_: SubscriptionResponse.BalanceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // The text property is written back under text_property, matching index 2 in options, so
        // the output can be read again.
        writer.name("text_property")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("expiration_date")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("value_max")
        nullableStringAdapter.toJson(writer, value_.valueMax)
        writer.name("value_suffix")
        nullableStringAdapter.toJson(writer, value_.valueSuffix)
        writer.name("is_expired")
        booleanAdapter.toJson(writer, value_.isExpired)
        writer.endObject()
    }
}
