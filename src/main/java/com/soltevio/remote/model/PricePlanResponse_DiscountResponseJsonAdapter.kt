/*
 * Converts PricePlanResponse.DiscountResponse to and from a JSON object with five keys. Four keys
 * must be non-null strings, and discounted_price may be absent or null. fromJson collects the
 * values while scanning and builds the object after endObject. toJson writes every key in the same
 * fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PricePlanResponse_DiscountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PricePlanResponse.DiscountResponse>() {
    /**
     * This order defines the indexes 0 to 4 used in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "description", "amount", "initial_price", "discounted_price")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * A separate nullable adapter is needed because discountedPrice is the only field that accepts
     * a JSON null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "discountedPrice")

    override fun fromJson(reader: JsonReader): PricePlanResponse.DiscountResponse {
        var name: String? = null
        var description: String? = null
        var amount: String? = null
        var initialPrice: String? = null
        var discountedPrice: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                2 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                3 -> initialPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialPrice",
                    "initial_price", reader)
                // Unlike the other branches, a null value here is stored rather than rejected.
                4 -> discountedPrice = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The four required fields throw a missing-property error if their keys never appeared,
        // whereas discountedPrice simply stays null.
        return PricePlanResponse.DiscountResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            initialPrice = initialPrice ?: throw Util.missingProperty("initialPrice",
                "initial_price", reader),
            discountedPrice = discountedPrice
        )
    }

    /**
     * A null value_ is rejected outright; nullable writing is handled by a nullSafe wrapper around
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PricePlanResponse.DiscountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("initial_price")
        stringAdapter.toJson(writer, value_.initialPrice)
        writer.name("discounted_price")
        nullableStringAdapter.toJson(writer, value_.discountedPrice)
        writer.endObject()
    }

    /**
     * The capacity of 56 is 21 for the prefix, plus 34 for the nested class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PricePlanResponse.DiscountResponse").append(')')
    }
}
