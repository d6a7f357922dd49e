/*
 * Reads and writes the JSON form of MgmSummaryResponse, the mgm object nested inside a
 * subscription item. fromJson scans the object, routing state to the enum adapter and the three
 * text fields to string adapters, then builds the summary after endObject. state, discount_value
 * and discount_currency are required, while discount_copy accepts null or absence. No value checks
 * happen here: discount_value stays a raw string until MgmSummaryResponse.toEntity passes it to
 * PriceUtils.checkPrice. toJson writes the four keys in options order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonErrors
import textutil.StringBuilderUtils

public class SubscriptionItemResponse_MgmSummaryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionItemResponse.MgmSummaryResponse>() {
    /**
     * Each key's position in this list equals its when branch in fromJson: state is 0,
     * discount_value 1, discount_copy 2 and discount_currency 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("state", "discount_value", "discount_copy", "discount_currency")

    private val mgmStateResponseAdapter: JsonAdapter<SubscriptionItemResponse.MgmSummaryResponse.MgmStateResponse> =
        moshi.adapter(
            SubscriptionItemResponse.MgmSummaryResponse.MgmStateResponse::class.java, emptySet(),
            "state"
        )

    /**
     * This adapter serves both discount_value and discount_currency, the two required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "discountValue")

    /**
     * A separate nullable adapter for discount_copy, so a JSON null is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "discountCopy")

    public override fun fromJson(reader: JsonReader): SubscriptionItemResponse.MgmSummaryResponse {
        var state: SubscriptionItemResponse.MgmSummaryResponse.MgmStateResponse? = null
        var discountValue: String? = null
        var discountCopy: String? = null
        var discountCurrency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys yield -1 and are skipped. A repeated key overwrites the earlier one,
            // so the last occurrence in the object wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    state = mgmStateResponseAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "state",
                        "state", reader
                    )
                }

                1 -> {
                    discountValue = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "discountValue",
                        "discount_value", reader
                    )
                }

                2 -> {
                    discountCopy = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    discountCurrency = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "discountCurrency",
                        "discount_currency", reader
                    )
                }
            }
        }
        reader.endObject()
        // Example: {"state":"active","discount_value":"10"} leaves discountCurrency null, so
        // construction throws missingProperty for discountCurrency with JSON name
        // discount_currency, while discountCopy simply stays null.
        return SubscriptionItemResponse.MgmSummaryResponse(
            state = state ?: throw JsonErrors.missingProperty("state", "state", reader),
            discountValue = discountValue ?: throw JsonErrors.missingProperty(
                "discountValue",
                "discount_value", reader
            ),
            discountCopy = discountCopy,
            discountCurrency = discountCurrency ?: throw JsonErrors.missingProperty(
                "discountCurrency",
                "discount_currency", reader
            )
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionItemResponse.MgmSummaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        mgmStateResponseAdapter.toJson(writer, value_.state)
        writer.name("discount_value")
        stringAdapter.toJson(writer, value_.discountValue)
        writer.name("discount_copy")
        nullableStringAdapter.toJson(writer, value_.discountCopy)
        writer.name("discount_currency")
        stringAdapter.toJson(writer, value_.discountCurrency)
        writer.endObject()
    }

    public override fun toString(): String =
        StringBuilderUtils.build(
            65,
            "GeneratedJsonAdapter(SubscriptionItemResponse.MgmSummaryResponse)",
            "toString(...)"
        )
}
