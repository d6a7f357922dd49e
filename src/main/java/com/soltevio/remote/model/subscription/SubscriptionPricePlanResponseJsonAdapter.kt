/*
 * Moshi adapter for SubscriptionPricePlanResponse. fromJson collects the four fields into nullable
 * locals and requires only slug. toJson writes all four keys in the order of options. For example,
 * {"slug":"basic"} decodes with name, expirationDate and isExpired all null.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionPricePlanResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriptionPricePlanResponse>() {
    /**
     * The index order here must match the 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "name", "expiration_date",
            "is_expired")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "slug")

    /**
     * Shared by name and expiration_date.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Built for the boxed Boolean, so a JSON null for is_expired decodes to null instead of being
     * rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isExpired")

    /**
     * 51 is the length of the result: 21 for the prefix, 29 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("SubscriptionPricePlanResponse").append(')') }

    override fun fromJson(reader: JsonReader): SubscriptionPricePlanResponse {
        var slug: String? = null
        var name: String? = null
        var expirationDate: String? = null
        var isExpired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null slug fails here, naming both the property and the key.
                0 -> slug = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("slug", "slug", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> expirationDate = nullableStringAdapter.fromJson(reader)
                3 -> isExpired = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name and its value
                    // are both skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing slug throws. If a key repeats, its last value wins.
        return SubscriptionPricePlanResponse(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            name = name,
            expirationDate = expirationDate,
            isExpired = isExpired
        )
    }

    /**
     * Null optional fields go to the writer, which writes or drops them according to
     * serializeNulls.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionPricePlanResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("expiration_date")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("is_expired")
        nullableBooleanAdapter.toJson(writer, value_.isExpired)
        writer.endObject()
    }
}
