/*
 * Reads and writes SubscriptionProductsResponse as a JSON object whose five keys are all required.
 * fromJson walks the object once and dispatches each key, by its index in options, to a field
 * adapter. The two tariff strings share one String adapter, and subscription, tariff_config and
 * content go to the adapters Moshi resolves for their nested types. A JSON null for any field
 * throws as soon as it is read, and a missing field throws after the object is closed. toJson
 * writes the five keys in the same fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.soltevio.remote.model.SubscriptionProductsResponse.CopyTextsResponse
import json.JsonUtil

class SubscriptionProductsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionProductsResponse>() {

    /**
     * Positions 0 to 4 match the when branches in fromJson. The wire key for the copyTexts
     * property is content.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "initial_tariff_key",
        "initial_tariff_value",
        "subscription",
        "tariff_config",
        "content",
    )

    /**
     * Used for both initial_tariff_key and initial_tariff_value.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "initialTariffKey")

    private val subscriptionAdapter: JsonAdapter<SubscriptionResponse> =
        moshi.adapter(SubscriptionResponse::class.java, emptySet(), "subscription")

    private val tariffConfigAdapter: JsonAdapter<TariffConfigResponse> =
        moshi.adapter(TariffConfigResponse::class.java, emptySet(), "tariffConfig")

    /**
     * The content object is parsed by whichever adapter this Moshi instance returns for
     * CopyTextsResponse.
     */
    private val copyTextsResponseAdapter: JsonAdapter<CopyTextsResponse> =
        moshi.adapter(CopyTextsResponse::class.java, emptySet(), "copyTexts")

    /**
     * Fields are kept as nullable locals until the end because keys may arrive in any order.
     */
    override fun fromJson(reader: JsonReader): SubscriptionProductsResponse {
        var initialTariffKey: String? = null
        var initialTariffValue: String? = null
        var subscription: SubscriptionResponse? = null
        var tariffConfig: TariffConfigResponse? = null
        var copyTextsResponse: CopyTextsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> initialTariffKey = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("initialTariffKey", "initial_tariff_key", reader)

                1 -> initialTariffValue = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("initialTariffValue", "initial_tariff_value", reader)

                // The nested adapter consumes the whole subscription value, which leaves the
                // reader at the next key.
                2 -> subscription = subscriptionAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("subscription", "subscription", reader)

                3 -> tariffConfig = tariffConfigAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("tariffConfig", "tariff_config", reader)

                4 -> copyTextsResponse = copyTextsResponseAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("copyTexts", "content", reader)

                -1 -> {
                    // Both the name and its value are skipped, so an extra key, even one holding a
                    // nested object, is passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Required fields are checked in declaration order, so the error names the first missing
        // one. For example, an object holding only subscription reports initial_tariff_key.
        return SubscriptionProductsResponse(
            initialTariffKey = initialTariffKey
                ?: throw JsonUtil.missingProperty("initialTariffKey", "initial_tariff_key", reader),
            initialTariffValue = initialTariffValue
                ?: throw JsonUtil.missingProperty("initialTariffValue", "initial_tariff_value", reader),
            subscription = subscription
                ?: throw JsonUtil.missingProperty("subscription", "subscription", reader),
            tariffConfig = tariffConfig
                ?: throw JsonUtil.missingProperty("tariffConfig", "tariff_config", reader),
            copyTexts = copyTextsResponse
                ?: throw JsonUtil.missingProperty("copyTexts", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionProductsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order. Each nested adapter writes its complete object before
        // the next name is written.
        writer.beginObject()
        writer.name("initial_tariff_key")
        stringAdapter.toJson(writer, value.initialTariffKey)
        writer.name("initial_tariff_value")
        stringAdapter.toJson(writer, value.initialTariffValue)
        writer.name("subscription")
        subscriptionAdapter.toJson(writer, value.subscription)
        writer.name("tariff_config")
        tariffConfigAdapter.toJson(writer, value.tariffConfig)
        writer.name("content")
        copyTextsResponseAdapter.toJson(writer, value.copyTexts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionProductsResponse)"
}
