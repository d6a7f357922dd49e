/*
 * Describes the subscription products payload: two required tariff strings, plus required
 * subscription, tariff configuration and copy-text objects. toEntity turns all of them into
 * SubscriptionProductsEntity. The JSON key content fills copyTexts.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.plans.SubscriptionProductsEntity

@JsonClass(generateAdapter = true)
internal class SubscriptionProductsResponse(
    @Json(name = "initial_tariff_key")
    val initialTariffKey: String,
    @Json(name = "initial_tariff_value")
    val initialTariffValue: String,
    @Json(name = "subscription")
    val subscription: SubscriptionResponse,
    @Json(name = "tariff_config")
    val tariffConfig: TariffConfigResponse,
    @Json(name = "content")
    val copyTexts: CopyTextsResponse,
) {
    /**
     * initialTariffValue is stored in the entity as initialTariffId. The nested objects are
     * converted by their own toEntity.
     */
    fun toEntity(): SubscriptionProductsEntity {
        return SubscriptionProductsEntity(
            initialTariffKey = initialTariffKey,
            initialTariffId = initialTariffValue,
            subscription = subscription.toEntity(),
            tariffConfig = tariffConfig.toEntity(),
            copyTexts = copyTexts.toEntity()
        )
    }

    /**
     * Each of the three strings may be null or absent. The content object that holds them is still
     * required by the outer adapter.
     */
    @JsonClass(generateAdapter = true)
    class CopyTextsResponse(
        @Json(name = "label1")
        val label1: String?,
        @Json(name = "label2")
        val label2: String?,
        @Json(name = "value1")
        val value1: String?,
    ) {
        /**
         * Copies the three strings one to one, nulls included.
         */
        fun toEntity(): SubscriptionProductsEntity.CopyTextsEntity {
            return SubscriptionProductsEntity.CopyTextsEntity(
                label1 = label1,
                label2 = label2,
                value1 = value1
            )
        }
    }
}
