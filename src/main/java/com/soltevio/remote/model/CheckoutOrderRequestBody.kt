/*
 * Describes the checkout request sent to the server and builds it from a domain CheckoutOrder. For
 * every variant, fromEntity fills to_pay with the amount formatted by PriceUtils and
 * payment_method with the method's value. It then adds data that depends on the variant:
 * provider_data for Welrilin, blik_code for Blik, and nothing more for Other. Fields left unset
 * stay null, and CheckoutOrderRequestBodyJsonAdapter turns the result into JSON.
 */
package com.soltevio.remote.model

import domain.BlikState
import domain.CheckoutOrder
import domain.PriceUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CheckoutOrderRequestBody constructor(
    @Json(name = "to_pay")
    val toPay: String,
    @Json(name = "payment_method")
    val paymentMethod: String,
    @Json(name = "token")
    val token: String? = null,
    @Json(name = "blik_code")
    val blikCode: String? = null,
    @Json(name = "provider_data")
    val paymentProvider: PaymentProviderRequest? = null
) {
    @JsonClass(generateAdapter = true)
    class PaymentProviderRequest(
        @Json(name = "p24_method_id")
        val id: String?,
        @Json(name = "p24_regulation_accepted")
        val accepted: Boolean,
        @Json(name = "p24_mobile_lib")
        val p24MobileLib: Int,
        @Json(name = "p24_mobile_sdk_version")
        val p24MobileSdkVersion: String
    )

    companion object {
        private const val P24_MOBILE_LIBRARY_INDICATOR = 1
        private const val PAYMENT_PROVIDER_ACCEPTED_INDICATOR = true

        private const val WELRILIN_LIB_VERSION = "3.5.59-android"

        /**
         * This when has no else branch, so it compiles only while its three cases cover every
         * CheckoutOrder; a new variant must be mapped here.
         */
        fun fromEntity(entity: CheckoutOrder) = when (entity) {
            is CheckoutOrder.Welrilin -> CheckoutOrderRequestBody(
                toPay = entity.payment.amount.let { PriceUtils.format(it) },
                paymentMethod = entity.payment.method.value,
                paymentProvider = PaymentProviderRequest(
                    id = null,
                    accepted = true,
                    p24MobileLib = P24_MOBILE_LIBRARY_INDICATOR,
                    p24MobileSdkVersion = WELRILIN_LIB_VERSION
                )
            )
            is CheckoutOrder.Blik -> CheckoutOrderRequestBody(
                toPay = entity.payment.amount.let { PriceUtils.format(it) },
                paymentMethod = entity.payment.method.value,
                blikCode = when (val blikState = entity.blikState) {
                    is BlikState.Code -> blikState.code
                    is BlikState.Saved -> null
                    else -> error("$blikState not recognized")
                }
            )
            is CheckoutOrder.Other -> CheckoutOrderRequestBody(
                toPay = entity.payment.amount.let { PriceUtils.format(it) },
                paymentMethod = entity.payment.method.value
            )
        }
    }
}
