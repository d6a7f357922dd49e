package com.soltevio.remote.model

import domain.CheckoutOrder
import domain.CheckoutOrderResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import encoding.Base64Decoder

@JsonClass(generateAdapter = true)
class CheckoutOrderResultResponse(
    @Json(name = "uuid")
    val orderUuid: String,
    @Json(name = "payment_setup")
    val paymentSetup: String?, // BlikCode as String or Base64 encoded JSON
    @Json(name = "title")
    val title: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "payment_method_details")
    val paymentMethodDetails: PaymentMethodResponse
) {
    @JsonClass(generateAdapter = true)
    internal class TokenPaymentSetupResponse(
        @Json(name = "token")
        val token: String
    )

    /**
     * T must match the order variant: Code for Blik, Token for Welrilin, None for Other. The
     * cast is unchecked, so a wrong T fails only where the payment is used.
     */
    fun <T : CheckoutOrderResult.Payment> toEntity(
        checkoutOrder: CheckoutOrder,
        moshi: Moshi,
        base64Decoder: Base64Decoder
    ): CheckoutOrderResult<T> {
        val payment: CheckoutOrderResult.Payment = when (checkoutOrder) {
            is CheckoutOrder.Blik -> CheckoutOrderResult.Payment.Code(requireNotNull(paymentSetup))
            is CheckoutOrder.Welrilin -> {
                // For Welrilin, payment_setup is Base64-decoded and parsed as a JSON object
                // whose "token" is required.
                val setup = requireNotNull(paymentSetup)
                CheckoutOrderResult.Payment.Token(
                    requireNotNull(
                        moshi.adapter(TokenPaymentSetupResponse::class.java)
                            .fromJson(base64Decoder.decode(setup))
                            ?.token
                    )
                )
            }
            is CheckoutOrder.Other -> CheckoutOrderResult.Payment.None
        }

        return CheckoutOrderResult(
            uuid = orderUuid,
            payment = payment as T,
            title = title,
            icon = paymentMethodDetails.icon,
            message = message
        )
    }
}
