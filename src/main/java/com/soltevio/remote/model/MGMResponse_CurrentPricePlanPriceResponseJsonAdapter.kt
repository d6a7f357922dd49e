/*
 * Converts a block of four required string keys between JSON and
 * MGMResponse.CurrentPricePlanPriceResponse. fromJson fills four local slots in one pass, accepts
 * the keys in any order and skips unknown ones, then requires every slot once the object closes. A
 * JSON null for any key fails as soon as it is read, not at the end. toJson writes the keys back
 * in the same order as the options list.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MGMResponse_CurrentPricePlanPriceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MGMResponse.CurrentPricePlanPriceResponse>() {
    /**
     * Positions 0 to 3 in this list are the branch numbers in fromJson. Adding or reordering a key
     * therefore needs the when cases changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no_discounts",
        "with_applied_discounts", "with_potential_discounts", "currency_code")

    /**
     * One String adapter serves all four keys. The "noDiscounts" name passed to the lookup is only
     * the first field's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "noDiscounts")

    override fun fromJson(reader: JsonReader): MGMResponse.CurrentPricePlanPriceResponse {
        var noDiscounts: String? = null
        var withAppliedDiscounts: String? = null
        var withPotentialDiscounts: String? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here with both the Kotlin and the JSON name in the
                    // message, before the missing-property check can run.
                    noDiscounts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noDiscounts",
                        "no_discounts", reader)
                }
                1 -> {
                    withAppliedDiscounts = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("withAppliedDiscounts", "with_applied_discounts", reader)
                }
                2 -> {
                    withPotentialDiscounts = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("withPotentialDiscounts", "with_potential_discounts", reader)
                }
                3 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("currencyCode", "currency_code", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are absent the error names the
        // first missing one of no_discounts, with_applied_discounts, with_potential_discounts and
        // currency_code. For example, an object holding only currency_code fails on no_discounts.
        return MGMResponse.CurrentPricePlanPriceResponse(
            noDiscounts = noDiscounts ?: throw Util.missingProperty("noDiscounts", "no_discounts",
                    reader),
            withAppliedDiscounts = withAppliedDiscounts ?:
                    throw Util.missingProperty("withAppliedDiscounts", "with_applied_discounts", reader),
            withPotentialDiscounts = withPotentialDiscounts ?:
                    throw Util.missingProperty("withPotentialDiscounts", "with_potential_discounts", reader),
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MGMResponse.CurrentPricePlanPriceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no_discounts")
        stringAdapter.toJson(writer, value_.noDiscounts)
        writer.name("with_applied_discounts")
        stringAdapter.toJson(writer, value_.withAppliedDiscounts)
        writer.name("with_potential_discounts")
        stringAdapter.toJson(writer, value_.withPotentialDiscounts)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(MGMResponse.CurrentPricePlanPriceResponse)") }
}
