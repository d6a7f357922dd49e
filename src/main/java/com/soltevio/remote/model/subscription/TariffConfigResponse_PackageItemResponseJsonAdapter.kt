/*
 * Reads and writes the JSON form of TariffConfigResponse.PackageItemResponse. The object holds a
 * price with its unit, an optional validity length and unit, a name, a slug and an optional
 * discount. fromJson collects each recognised key into a local variable, skips unknown keys and
 * builds the item after the closing brace, failing if price, price_unit, name or slug is absent or
 * null. A single String adapter serves all four required text keys. toJson writes the seven keys
 * back in the order listed in options.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.subscription.TariffConfigResponse.PackageItemResponse
import com.soltevio.remote.model.subscription.TariffConfigResponse.PackageItemResponse.DiscountResponse
import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TariffConfigResponse_PackageItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PackageItemResponse>() {
    /**
     * The when branches in fromJson rely on these positions; for example, "valid_for" is 2 and
     * "discount" is 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("price", "price_unit", "valid_for", "valid_for_unit", "name", "slug", "discount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "price"
    )

    /**
     * The boxed Int type lets a JSON null map to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "validFor"
    )

    /**
     * This nullable String adapter is used only for valid_for_unit, the one optional text key; the
     * required text keys all go through stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "validForUnit"
    )

    private val nullableDiscountResponseAdapter: JsonAdapter<DiscountResponse?> =
        moshi.adapter<DiscountResponse?>(
            DiscountResponse::class.java,
            emptySet(), "discount"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(TariffConfigResponse.PackageItemResponse)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PackageItemResponse {
        var price: String? = null
        var priceUnit: String? = null
        var validFor: Int? = null
        var validForUnit: String? = null
        var name: String? = null
        var slug: String? = null
        var discount: DiscountResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here and the error names the key; a key that is
                // absent fails later, in the constructor call.
                0 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price",
                    reader
                )

                // The error passes both the Kotlin property name priceUnit and the JSON key
                // price_unit, because the two differ.
                1 -> priceUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "priceUnit", "price_unit",
                    reader
                )

                // After parsing, an absent valid_for key and an explicit null cannot be told
                // apart: both leave validFor null.
                2 -> validFor = nullableIntAdapter.fromJson(reader)
                3 -> validForUnit = nullableStringAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name",
                    reader
                )

                5 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "slug", "slug",
                    reader
                )

                6 -> discount = nullableDiscountResponseAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // Required keys are checked in argument order: price, priceUnit, name, then slug. For
        // {"name":"A"}, price is the one reported as missing.
        return PackageItemResponse(
            price ?: throw Util.missingProperty("price", "price", reader),
            priceUnit ?: throw Util.missingProperty("priceUnit", "price_unit", reader),
            validFor, validForUnit,
            name ?: throw Util.missingProperty("name", "name", reader),
            slug ?: throw Util.missingProperty("slug", "slug", reader), discount
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        `value_`: PackageItemResponse?
    ) {
        // Writing a null item is refused instead of emitting JSON null.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named in options order, even when validFor, validForUnit or discount is
        // null, so the output key order matches the reading order.
        writer.beginObject()
        writer.name("price")
        stringAdapter.toJson(writer, `value_`.price)
        writer.name("price_unit")
        stringAdapter.toJson(writer, `value_`.priceUnit)
        writer.name("valid_for")
        nullableIntAdapter.toJson(writer, `value_`.validFor)
        writer.name("valid_for_unit")
        nullableStringAdapter.toJson(writer, `value_`.validForUnit)
        writer.name("name")
        stringAdapter.toJson(writer, `value_`.name)
        writer.name("slug")
        stringAdapter.toJson(writer, `value_`.slug)
        writer.name("discount")
        nullableDiscountResponseAdapter.toJson(writer, `value_`.discount)
        writer.endObject()
    }
}
