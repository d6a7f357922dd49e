/*
 * Converts SubscriptionPricePlanResponse to and from a JSON object with the keys slug, name,
 * expiration_date and is_expired, using Moshi adapters for each field type. fromJson streams the
 * object's fields into local variables, matching each key by its index in options, and then builds
 * the response. toJson writes all four keys in a fixed order. Only slug is required: a null or
 * absent slug throws, while the other three fields stay null when they are missing.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.JsonUtil

class SubscriptionPricePlanResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionPricePlanResponse>() {

    /**
     * Each name's position here is the branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "slug",
        "name",
        "expiration_date",
        "is_expired",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "slug",
    )

    /**
     * Shared by name and expiration_date, since both are optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExpired")

    override fun fromJson(reader: JsonReader): SubscriptionPricePlanResponse {
        var slug: String? = null
        var name: String? = null
        var expirationDate: String? = null
        var isExpired: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for slug fails here, as soon as it is read, rather than at
                // construction.
                0 -> slug = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("slug", "slug", reader)

                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> expirationDate = nullableStringAdapter.fromJson(reader)
                3 -> isExpired = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name — skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites its variable, so the last value wins. A missing slug only
        // throws here, after the whole object has been consumed.
        return SubscriptionPricePlanResponse(
            slug = slug ?: throw JsonUtil.missingProperty("slug", "slug", reader),
            name = name,
            expirationDate = expirationDate,
            isExpired = isExpired,
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionPricePlanResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null name, expiration_date or is_expired values go through the nullable adapters, so
        // they appear as JSON null or are dropped depending on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("expiration_date")
        nullableStringAdapter.toJson(writer, value.expirationDate)
        writer.name("is_expired")
        nullableBooleanAdapter.toJson(writer, value.isExpired)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionPricePlanResponse)"
}
