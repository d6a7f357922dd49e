/*
 * Reads and writes the discount object nested in a price plan. fromJson collects five keys in any
 * order, skips unknown ones and builds DiscountResponse once the object closes. name, description,
 * amount and initial_price are required, while discounted_price may be null or absent. toJson
 * writes the same five keys in the options order.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PricePlanResponse_DiscountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PricePlanResponse.DiscountResponse>() {
    /**
     * 56 equals the text length: 21 characters for the prefix, 34 for the dotted class name and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PricePlanResponse.DiscountResponse").append(')')
    }

    /**
     * Indices 0 to 4 match the when branches in fromJson. Reordering one without the other would
     * store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "amount",
        "initial_price", "discounted_price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Both delegates come from the same String lookup. They differ only in whether fromJson
     * rejects a null result.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "discountedPrice")

    /**
     * A key seen twice keeps its last value. Unknown keys are skipped along with their values.
     */
    public override fun fromJson(reader: JsonReader): PricePlanResponse.DiscountResponse {
        var name: String? = null
        var description: String? = null
        var amount: String? = null
        var initialPrice: String? = null
        var discountedPrice: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A JSON null for a required key stops parsing at once instead of waiting for
                    // the end of the object.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                3 -> {
                    initialPrice = stringAdapter.fromJson(reader)
                    if (initialPrice == null) {
                        throw Util.unexpectedNull("initialPrice", "initial_price", reader)
                    }
                }
                4 -> {
                    // A null here passes through toEntity unchanged, but it makes
                    // toRecurringSubscriptionDiscountEntity throw later.
                    discountedPrice = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported in argument order, so an object lacking both name and
        // amount fails on name.
        return PricePlanResponse.DiscountResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            initialPrice = initialPrice ?: throw Util.missingProperty("initialPrice",
                "initial_price", reader),
            discountedPrice = discountedPrice,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PricePlanResponse.DiscountResponse?):
        Unit {
        // Only non-null values can be written here; a null root value needs the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
}
