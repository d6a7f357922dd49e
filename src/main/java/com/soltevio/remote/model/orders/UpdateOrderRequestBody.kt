/*
 * Request body for updating an order, holding the chosen payment method's slug and an optional
 * list of order items. fromEntity builds it from an OrderUpdateEntity.
 */
package com.soltevio.remote.model.orders

import app.payment.checkout.OrderUpdateEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateOrderRequestBody(@Json(name = "payment_method") val paymentMethodSlug: String,
    @Json(name = "order_items") val orderItems: List<OrderResponse.OrderItemResponse>?) {

    companion object {

        /**
         * A null basket gives null orderItems; otherwise the basket becomes a one-element list
         * through OrderItemResponse.fromEntity.
         */
        fun fromEntity(orderUpdate: OrderUpdateEntity): UpdateOrderRequestBody =
            UpdateOrderRequestBody(
                paymentMethodSlug = orderUpdate.paymentMethodSlug.value,
                orderItems = orderUpdate.basket?.let {
                    listOf(OrderResponse.OrderItemResponse.fromEntity(it))
                })
    }
}
