/*
 * Converts the JSON object {"discounted_price": "..."} to
 * TariffConfigResponse.PackageItemResponse.DiscountResponse and back. The single key is required
 * and must be a non-null string, and any other key is skipped.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.subscription.TariffConfigResponse.PackageItemResponse.DiscountResponse
import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TariffConfigResponse_PackageItemResponse_DiscountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountResponse>() {
    /**
     * Only one name is listed, so selectName returns 0 for it and -1 for every other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("discounted_price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "discountedPrice"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(TariffConfigResponse.PackageItemResponse.DiscountResponse)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DiscountResponse {
        var discountedPrice: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For example, with {"percent":10,"discounted_price":"4.99"} the percent pair
                    // is skipped and only the price is kept.
                    reader.skipName()
                    reader.skipValue()
                }

                // If the key is repeated, the last value wins; an explicit null fails immediately.
                0 -> discountedPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "discountedPrice", "discounted_price",
                    reader
                )

                else -> {}
            }
        }
        reader.endObject()
        // An object with no discounted_price key, such as {}, fails here only after the whole
        // object has been consumed.
        return DiscountResponse(
            discountedPrice ?: throw Util.missingProperty(
                "discountedPrice",
                "discounted_price", reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        `value_`: DiscountResponse?
    ) {
        // A null discount must go through a nullSafe() wrapper; this method always throws on null.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discounted_price")
        stringAdapter.toJson(writer, `value_`.discountedPrice)
        writer.endObject()
    }
}
