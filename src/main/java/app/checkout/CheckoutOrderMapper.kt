/*
 * Maps a checkout order result to a success value, with each null title, message or icon URL
 * becoming an empty string.
 */
package app.checkout

import app.payment.checkout.CheckoutOrderResult
import checkout.CheckoutResult

class CheckoutOrderMapper {

    fun mapEntity(entity: CheckoutOrderResult<*>) = CheckoutResult.CheckoutSuccess(
        title = entity.title ?: "",
        message = entity.message ?: "",
        paymentMethodIcon = entity.iconUrl ?: ""
    )
}
