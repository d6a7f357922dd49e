/*
 * Reads and writes the recurring price plan details object with Moshi, mapping the JSON keys
 * feature_lines, rlah and discount_price_prefix onto featureLines, pricePlanData and
 * discountPricePrefix. fromJson makes one pass over the object and stores each recognised key in a
 * local, skipping any other key. It builds the value only after the object closes, and only
 * pricePlanData is required. toJson writes all three keys in a fixed order. Each value goes to an
 * adapter that is taken from the Moshi instance when the adapter is constructed.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PricePlanResponse_RecurringPricePlanDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PricePlanResponse.RecurringPricePlanDetailsResponse>() {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches 0, 1 and 2 must keep this order; a key not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feature_lines", "rlah", "discount_price_prefix")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "featureLines")
    private val recurringPricePlanDataResponseAdapter: JsonAdapter<PricePlanResponse.RecurringPricePlanDataResponse> =
        moshi.adapter(
            PricePlanResponse.RecurringPricePlanDataResponse::class.java,
            emptySet(),
            "pricePlanData"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "discountPricePrefix")

    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("PricePlanResponse.RecurringPricePlanDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PricePlanResponse.RecurringPricePlanDetailsResponse {
        var featureLines: List<String>? = null
        var pricePlanData: PricePlanResponse.RecurringPricePlanDataResponse? = null
        var discountPricePrefix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys can arrive in any order; a duplicate key overwrites the earlier local, so two
            // feature_lines entries keep the second list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> featureLines = nullableListOfStringAdapter.fromJson(reader)
                // An explicit JSON null under rlah fails here straight away, while the other two
                // fields accept null and keep it.
                1 -> pricePlanData = recurringPricePlanDataResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pricePlanData",
                        "rlah",
                        reader
                    )

                2 -> discountPricePrefix = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The check runs after endObject, so an object with no rlah key at all throws
        // missingProperty; a missing optional key just leaves its field null.
        return PricePlanResponse.RecurringPricePlanDetailsResponse(
            featureLines = featureLines,
            pricePlanData = pricePlanData
                ?: throw Util.missingProperty("pricePlanData", "rlah", reader),
            discountPricePrefix = discountPricePrefix
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; the nullSafe() wrapper named in
     * the message is the way to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: PricePlanResponse.RecurringPricePlanDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feature_lines")
        // The nullable fields are still given a name, so whether a null actually appears in the
        // output depends on the writer's serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, value_.featureLines)
        writer.name("rlah")
        recurringPricePlanDataResponseAdapter.toJson(writer, value_.pricePlanData)
        writer.name("discount_price_prefix")
        nullableStringAdapter.toJson(writer, value_.discountPricePrefix)
        writer.endObject()
    }
}
