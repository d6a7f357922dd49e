/*
 * Moshi adapter for SubscriptionProductsResponse. fromJson reads each key into a nullable local.
 * It rejects an explicit null at the key itself and a missing key once the object ends, so all
 * five fields must arrive non-null. toJson writes them back in the order of options. The nested
 * objects are handled by adapters fetched from Moshi once, at construction.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriptionProductsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriptionProductsResponse>() {
    /**
     * selectName returns an index into this list, so the order must match the 0 to 4 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("initial_tariff_key",
            "initial_tariff_value", "subscription", "tariff_config", "content")

    /**
     * One String adapter serves both initial_tariff_key and initial_tariff_value.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "initialTariffKey")

    private val subscriptionResponseAdapter: JsonAdapter<SubscriptionResponse> =
            moshi.adapter(SubscriptionResponse::class.java, emptySet(), "subscription")

    private val tariffConfigResponseAdapter: JsonAdapter<TariffConfigResponse> =
            moshi.adapter(TariffConfigResponse::class.java, emptySet(), "tariffConfig")

    private val copyTextsResponseAdapter: JsonAdapter<SubscriptionProductsResponse.CopyTextsResponse> =
            moshi.adapter(SubscriptionProductsResponse.CopyTextsResponse::class.java, emptySet(),
            "copyTexts")

    /**
     * 50 is the length of the result: 21 for the prefix, 28 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("SubscriptionProductsResponse").append(')') }

    override fun fromJson(reader: JsonReader): SubscriptionProductsResponse {
        var initialTariffKey: String? = null
        var initialTariffValue: String? = null
        var subscription: SubscriptionResponse? = null
        var tariffConfig: TariffConfigResponse? = null
        var copyTexts: SubscriptionProductsResponse.CopyTextsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either tariff string fails at once, naming the property and the
                // key.
                0 -> initialTariffKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("initialTariffKey", "initial_tariff_key", reader)
                1 -> initialTariffValue = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("initialTariffValue", "initial_tariff_value", reader)
                2 -> subscription = subscriptionResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subscription", "subscription", reader)
                3 -> tariffConfig = tariffConfigResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tariffConfig", "tariff_config", reader)
                // The JSON key is content while the property is copyTexts, so the error names
                // both.
                4 -> copyTexts = copyTextsResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("copyTexts", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is not consumed by selectName, so the name and its value
                    // are skipped together.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. Any absent key throws, naming both the property and
        // the JSON key.
        return SubscriptionProductsResponse(
            initialTariffKey = initialTariffKey ?: throw Util.missingProperty("initialTariffKey", "initial_tariff_key", reader),
            initialTariffValue = initialTariffValue ?: throw Util.missingProperty("initialTariffValue", "initial_tariff_value", reader),
            subscription = subscription ?: throw Util.missingProperty("subscription", "subscription", reader),
            tariffConfig = tariffConfig ?: throw Util.missingProperty("tariffConfig", "tariff_config", reader),
            copyTexts = copyTexts ?: throw Util.missingProperty("copyTexts", "content", reader)
        )
    }

    /**
     * copyTexts is written under content, so the output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionProductsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("initial_tariff_key")
        stringAdapter.toJson(writer, value_.initialTariffKey)
        writer.name("initial_tariff_value")
        stringAdapter.toJson(writer, value_.initialTariffValue)
        writer.name("subscription")
        subscriptionResponseAdapter.toJson(writer, value_.subscription)
        writer.name("tariff_config")
        tariffConfigResponseAdapter.toJson(writer, value_.tariffConfig)
        writer.name("content")
        copyTextsResponseAdapter.toJson(writer, value_.copyTexts)
        writer.endObject()
    }
}
