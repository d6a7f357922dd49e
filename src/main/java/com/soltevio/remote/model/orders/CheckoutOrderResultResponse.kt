/*
 * Maps the server's reply to a placed checkout order into a CheckoutOrderResult. Moshi parses the
 * body into CheckoutOrderResultResponse. toEntity then uses the CheckoutOrderEntity passed in, not
 * anything in the response, to choose how payment_setup is read and which PaymentSpecific variant
 * is built.
 */
package com.soltevio.remote.model.orders

import app.payment.checkout.CheckoutOrderEntity
import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.OrderUuid
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.soltevio.remote.model.PaymentMethodResponse
import app.remote.TokenNormalizer

/**
 * Only uuid and payment_method_details must be present. The other three fields may be null.
 */
@JsonClass(generateAdapter = true)
class CheckoutOrderResultResponse(
    @Json(name = "uuid") val orderUuid: String,
    @Json(name = "payment_setup") val paymentSetup: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "payment_method_details") val paymentMethodDetails: PaymentMethodResponse
) {
    /**
     * Shape of the normalized payment_setup for Welrilin orders.
     */
    @JsonClass(generateAdapter = true)
    class TokenPaymentSetupResponse(
        @Json(name = "token") val token: String
    )

    /**
     * T is not checked. The cast below succeeds at runtime for any T, so a caller that picks a T
     * that doesn't match the branch taken only gets a ClassCastException where it uses
     * paymentSpecific. The nested token adapter is fetched from moshi on every Przelewy24 call.
     */
    fun <T : CheckoutOrderResult.PaymentSpecific> toEntity(
        checkoutOrder: CheckoutOrderEntity,
        moshi: Moshi,
        base64Decoder: TokenNormalizer
    ): CheckoutOrderResult<T> {
        /**
         * Blik passes payment_setup through as is. Welrilin normalizes it and then parses it as
         * TokenPaymentSetupResponse. Either path throws IllegalArgumentException if payment_setup
         * or the parsed token is null. Non-payment orders ignore payment_setup.
         */
        val paymentSpecific: CheckoutOrderResult.PaymentSpecific = when (checkoutOrder) {
            is CheckoutOrderEntity.BlikCheckoutOrder ->
                CheckoutOrderResult.PaymentSpecific.PayloadEntity(
                    requireNotNull(paymentSetup)
                )
            is CheckoutOrderEntity.NonPaymentPlatformCheckoutOrder ->
                CheckoutOrderResult.PaymentSpecific.Empty
            is CheckoutOrderEntity.Przelewy24CheckoutOrder ->
                CheckoutOrderResult.PaymentSpecific.TokenEntity(requireNotNull(
                    moshi.adapter(TokenPaymentSetupResponse::class.java)
                        .fromJson(base64Decoder.normalize(requireNotNull(paymentSetup)))?.token
                )
            )
        }
        /**
         * The uuid string is wrapped in OrderUuid, and iconUrl is taken from the icon field of
         * payment_method_details.
         */
        return CheckoutOrderResult(
            orderUuid = OrderUuid(orderUuid),
            paymentSpecific = paymentSpecific as T,
            title = title,
            iconUrl = paymentMethodDetails.icon,
            message = message
        )
    }
}
