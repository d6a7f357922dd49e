/*
 * Maps TariffConfigResponse.DataPackageResponse to and from a JSON object with the keys label,
 * items and supported_countries. Each value is read and written by a child adapter obtained from
 * Moshi. label and items must be present and non-null, while supported_countries may be missing or
 * null, in which case it stays null. Unknown keys are skipped, and toJson emits the three keys in
 * a fixed order.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.subscription.TariffConfigResponse.PackageItemResponse
import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TariffConfigResponse_DataPackageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TariffConfigResponse.DataPackageResponse>() {
    /**
     * Positions 0 to 2 in this list are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "items", "supported_countries")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "label"
    )

    /**
     * The property type is a non-null list, so an empty array [] is accepted as an empty list, but
     * a JSON null for items is rejected in fromJson.
     */
    private val listOfPackageItemResponseAdapter: JsonAdapter<List<PackageItemResponse>> =
        moshi.adapter<List<PackageItemResponse>>(
            Types.newParameterizedType(
                MutableList::class.java,
                PackageItemResponse::class.java
            ), emptySet(), "items"
        )

    private val nullableDataPackageSupportedCountriesResponseAdapter: JsonAdapter<DataPackageSupportedCountriesResponse?> =
        moshi.adapter<DataPackageSupportedCountriesResponse?>(
            DataPackageSupportedCountriesResponse::class.java,
            emptySet(), "supportedCountries"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(TariffConfigResponse.DataPackageResponse)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TariffConfigResponse.DataPackageResponse {
        var label: String? = null
        var items: List<PackageItemResponse>? = null
        var supportedCountries: DataPackageSupportedCountriesResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the unmatched name together with its value leaves the reader
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "label",
                    reader
                )

                // Each element is decoded by the adapter Moshi supplies for PackageItemResponse.
                // An exception thrown inside any item propagates out of this call and fails the
                // whole package.
                1 -> items = listOfPackageItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items", "items",
                    reader
                )

                2 -> supportedCountries = nullableDataPackageSupportedCountriesResponseAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // label is checked before items, so an empty object {} reports label as the missing
        // property.
        return TariffConfigResponse.DataPackageResponse(
            label ?: throw Util.missingProperty("label", "label", reader),
            items ?: throw Util.missingProperty("items", "items", reader), supportedCountries
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        `value_`: TariffConfigResponse.DataPackageResponse?
    ) {
        // Null is refused here; the message points callers to nullSafe() as the way to handle null
        // values.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, `value_`.label)
        writer.name("items")
        listOfPackageItemResponseAdapter.toJson(writer, `value_`.items)
        writer.name("supported_countries")
        nullableDataPackageSupportedCountriesResponseAdapter.toJson(
            writer,
            `value_`.supportedCountries
        )
        writer.endObject()
    }
}
