/*
 * Holds the parsed subscription-products payload and maps it, together with its nested content
 * texts, to the matching entity types. All five top-level properties are non-null, and copyTexts
 * is read from the JSON key content.
 */
package com.soltevio.remote.model

import entity.SubscriptionProductsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionProductsResponse(
    @param:Json(name = "initial_tariff_key")
    val initialTariffKey: String,
    @param:Json(name = "initial_tariff_value")
    val initialTariffValue: String,
    @param:Json(name = "subscription")
    val subscription: SubscriptionResponse,
    @param:Json(name = "tariff_config")
    val tariffConfig: TariffConfigResponse,
    @param:Json(name = "content")
    val copyTexts: CopyTextsResponse,
) {

    @JsonClass(generateAdapter = true)
    class CopyTextsResponse(
        @param:Json(name = "label1") val label1: String?,
        @param:Json(name = "label2") val label2: String?,
        @param:Json(name = "value1") val value1: String?
    ) {
        /**
         * Copies the three optional strings unchanged, so nulls pass straight through to the
         * entity.
         */
        fun toEntity() : SubscriptionProductsEntity.CopyTextsEntity {
            return SubscriptionProductsEntity.CopyTextsEntity(
                label1 = label1,
                label2 = label2,
                value1 = value1
            )
        }
    }

    /**
     * Delegates each nested conversion to that object's own toEntity, while the two tariff strings
     * are copied as they are.
     */
    fun toEntity() : SubscriptionProductsEntity {
        return SubscriptionProductsEntity(
            initialTariffKey = initialTariffKey,
            initialTariffValue = initialTariffValue,
            subscription = subscription.toEntity(),
            tariffConfig = tariffConfig.toEntity(),
            copyTexts = copyTexts.toEntity(),
        )
    }
}
