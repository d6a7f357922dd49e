/*
 * Reads and writes the four-string price object of a current price plan with Moshi. fromJson walks
 * the object's keys once and matches each against the options table by index. It holds each value
 * in a local until endObject, then builds the response, failing if any key was absent; unknown
 * keys are skipped. toJson writes all four keys in a fixed order through the one shared string
 * adapter. Both directions share options and stringAdapter, which are built once per adapter
 * instance.
 */
package com.soltevio.remote.model.mgm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MgmResponse_CurrentPricePlanPriceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MgmResponse.CurrentPricePlanPriceResponse>() {
    /**
     * Positions here are the indices selectName returns, so reordering or inserting a name must be
     * matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "no_discounts", "with_applied_discounts",
            "with_potential_discounts", "currency_code"
        )

    /**
     * One String adapter serves all four fields, since each is a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "noDiscounts")

    /**
     * Capacity 63 is the exact length: 21 for the prefix, 41 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
        append("MgmResponse.CurrentPricePlanPriceResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MgmResponse.CurrentPricePlanPriceResponse {
        reader.beginObject()
        var noDiscounts: String? = null
        var withAppliedDiscounts: String? = null
        var withPotentialDiscounts: String? = null
        var currencyCode: String? = null
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options; that key and its whole value, nested
            // or not, are skipped, so extra fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    noDiscounts = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, with the error naming both the
                    // property and its JSON key; a repeated key simply overwrites the earlier
                    // value.
                    if (noDiscounts == null) throw Util.unexpectedNull(
                        "noDiscounts", "no_discounts", reader
                    )
                }
                1 -> {
                    withAppliedDiscounts = stringAdapter.fromJson(reader)
                    if (withAppliedDiscounts == null) throw Util.unexpectedNull(
                        "withAppliedDiscounts", "with_applied_discounts", reader
                    )
                }
                2 -> {
                    withPotentialDiscounts = stringAdapter.fromJson(reader)
                    if (withPotentialDiscounts == null) throw Util.unexpectedNull(
                        "withPotentialDiscounts", "with_potential_discounts", reader
                    )
                }
                3 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) throw Util.unexpectedNull(
                        "currencyCode", "currency_code", reader
                    )
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object is read, so keys may arrive in any
        // order.
        return MgmResponse.CurrentPricePlanPriceResponse(
            noDiscounts = noDiscounts ?: throw Util.missingProperty(
                "noDiscounts", "no_discounts", reader
            ),
            withAppliedDiscounts = withAppliedDiscounts ?: throw Util.missingProperty(
                "withAppliedDiscounts", "with_applied_discounts", reader
            ),
            withPotentialDiscounts = withPotentialDiscounts ?: throw Util.missingProperty(
                "withPotentialDiscounts", "with_potential_discounts", reader
            ),
            currencyCode = currencyCode ?: throw Util.missingProperty(
                "currencyCode", "currency_code", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: MgmResponse.CurrentPricePlanPriceResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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
}
