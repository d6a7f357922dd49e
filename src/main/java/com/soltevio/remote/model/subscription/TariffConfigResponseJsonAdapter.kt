/*
 * Converts between TariffConfigResponse values and JSON objects keyed price_plans, custom,
 * packages and tariff. Each property has its own child adapter, obtained from the Moshi instance
 * when this adapter is built. fromJson reads the object key by key, hands each recognised value to
 * the matching child adapter and skips keys it does not know. It builds the result only after the
 * closing brace, so custom and tariff must be present and non-null, while price_plans and packages
 * may be absent or null. toJson writes the four keys back in a fixed order through the same child
 * adapters.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.subscription.TariffConfigResponse.DataPackageResponse
import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TariffConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TariffConfigResponse>() {
    /**
     * Each name's position here is the case number matched in fromJson, so reordering these
     * strings requires renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price_plans", "custom", "packages", "tariff")

    /**
     * A JSON null for price_plans and a missing price_plans key give the same result: pricePlans
     * stays null and no error is raised.
     */
    private val nullableListOfPricePlanResponseAdapter: JsonAdapter<List<PricePlanResponse>?> =
        moshi.adapter<List<PricePlanResponse>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                PricePlanResponse::class.java
            ),
            emptySet(), "pricePlans"
        )

    private val customPlanOfferResponseAdapter: JsonAdapter<CustomPlanOfferResponse> =
        moshi.adapter<CustomPlanOfferResponse>(
            CustomPlanOfferResponse::class.java,
            emptySet(), "custom"
        )

    private val nullableListOfDataPackageResponseAdapter: JsonAdapter<List<DataPackageResponse>?> =
        moshi.adapter<List<DataPackageResponse>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                DataPackageResponse::class.java
            ),
            emptySet(), "packages"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "tariff"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(TariffConfigResponse)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TariffConfigResponse {
        var pricePlans: List<PricePlanResponse>? = null
        var customPlanOfferResponse: CustomPlanOfferResponse? = null
        var packages: List<DataPackageResponse>? = null
        var tariff: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys simply overwrite the local, so the last occurrence of a key wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key must be consumed as a name plus its whole value so the loop
                    // stays aligned. For example, in {"tariff":"a","extra":[1,2],"custom":{}} the
                    // extra array is skipped entirely.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> pricePlans = nullableListOfPricePlanResponseAdapter.fromJson(reader)
                // An explicit "custom": null fails here at once, while a custom key that is absent
                // only fails after endObject below.
                1 -> customPlanOfferResponse =
                    customPlanOfferResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "custom", "custom", reader
                    )

                2 -> packages = nullableListOfDataPackageResponseAdapter.fromJson(reader)
                3 -> tariff = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tariff",
                    "tariff", reader
                )

                else -> {}
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, after the whole object was read. Because
        // custom is checked first, an object lacking both custom and tariff reports custom.
        return TariffConfigResponse(
            pricePlans,
            customPlanOfferResponse
                ?: throw Util.missingProperty("custom", "custom", reader),
            packages,
            tariff ?: throw Util.missingProperty("tariff", "tariff", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, `value_`: TariffConfigResponse?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // must wrap this adapter with nullSafe().
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The price_plans and packages keys are written even when their lists are null; whether a
        // null value actually appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("price_plans")
        nullableListOfPricePlanResponseAdapter.toJson(writer, `value_`.pricePlans)
        writer.name("custom")
        customPlanOfferResponseAdapter.toJson(writer, `value_`.custom)
        writer.name("packages")
        nullableListOfDataPackageResponseAdapter.toJson(writer, `value_`.packages)
        writer.name("tariff")
        stringAdapter.toJson(writer, `value_`.tariff)
        writer.endObject()
    }
}
