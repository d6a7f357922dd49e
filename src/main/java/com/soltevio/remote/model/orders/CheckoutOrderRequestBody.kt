/*
 * Turns a checkout order entity into the JSON body of the order request. fromEntity picks which
 * fields to fill based on the entity subtype, and the Moshi adapter writes the result under the
 * snake_case names in the Json annotations. Every subtype sends the formatted amount and the
 * payment method slug. BLIK orders may also send a code, and Przelewy24 orders also send
 * provider_data.
 */
package com.soltevio.remote.model.orders

import app.payment.checkout.BlikInput
import app.payment.checkout.CheckoutOrderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.pricing.PriceFormatter

/**
 * Optional fields default to null. fromEntity sets each one only in the branch that needs it, and
 * no branch sets token.
 */
@JsonClass(generateAdapter = true)
class CheckoutOrderRequestBody(
    @Json(name = "to_pay") val toPay: String,
    @Json(name = "payment_method") val paymentMethod: String,
    @Json(name = "token") val token: String? = null,
    @Json(name = "blik_code") val blikCode: String? = null,
    @Json(name = "provider_data") val paymentProvider: PaymentProviderRequest? = null
) {
    /**
     * Sent as provider_data, and only for Welrilin orders. p24_method_id is always sent as null
     * from fromEntity.
     */
    @JsonClass(generateAdapter = true)
    class PaymentProviderRequest(
        @Json(name = "p24_method_id") val id: String?,
        @Json(name = "p24_regulation_accepted") val accepted: Boolean,
        @Json(name = "p24_mobile_lib") val p24MobileLib: Int,
        @Json(name = "p24_mobile_sdk_version") val p24MobileSdkVersion: String
    )

    companion object {
        /**
         * These constants fill the fixed provider_data fields for Przelewy24CheckoutOrder, and
         * none of them depends on the entity.
         */
        private const val P24_MOBILE_LIBRARY_INDICATOR = 1
        private const val PAYMENT_PROVIDER_ACCEPTED_INDICATOR = true
        private const val WELRILIN_LIB_VERSION = "3.5.60-android"
        /**
         * The slug and the raw amount are read once and used by all branches. Each branch returns
         * directly and nothing returns after the when, so every entity subtype needs its own
         * branch here.
         */
        fun fromEntity(entity: CheckoutOrderEntity): CheckoutOrderRequestBody {
            val paymentMethod = entity.identifiers().paymentMethodSlug.value

            val price = entity.identifiers().toPay
            when (entity) {
                is CheckoutOrderEntity.BlikCheckoutOrder -> {
                    val toPay = PriceFormatter.format(price)
                    // BlikCode puts its code into blik_code, and BlikAbsent leaves blik_code null.
                    // Any other BlikInput value throws IllegalStateException through error.
                    return when (val blikCode = entity.blik) {
                        is BlikInput.BlikCode -> CheckoutOrderRequestBody(
                            toPay = toPay,
                            paymentMethod = paymentMethod,
                            blikCode = blikCode.code
                        )
                        is BlikInput.BlikAbsent -> CheckoutOrderRequestBody(
                            toPay = toPay,
                            paymentMethod = paymentMethod
                        )
                        else -> error("$blikCode not recognized")
                    }
                }
                is CheckoutOrderEntity.NonPaymentPlatformCheckoutOrder -> {
                    val toPay = PriceFormatter.format(price)
                    // Only the amount and the method are sent, so token, blik_code and
                    // provider_data stay null.
                    return CheckoutOrderRequestBody(
                        toPay = toPay,
                        paymentMethod = paymentMethod
                    )
                }
                is CheckoutOrderEntity.Przelewy24CheckoutOrder -> {
                    val toPay = PriceFormatter.format(price)
                    // The regulation flag is always true here, and the library indicator and SDK
                    // version come from the constants above, whatever the entity holds.
                    val paymentProviderRequest = PaymentProviderRequest(
                        id = null,
                        accepted = PAYMENT_PROVIDER_ACCEPTED_INDICATOR,
                        p24MobileLib = P24_MOBILE_LIBRARY_INDICATOR,
                        p24MobileSdkVersion = WELRILIN_LIB_VERSION
                    )
                    return CheckoutOrderRequestBody(
                        toPay = toPay,
                        paymentMethod = paymentMethod,
                        paymentProvider = paymentProviderRequest
                    )
                }
            }
        }
    }
}
