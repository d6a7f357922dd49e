/*
 * Request body for updating an order: a payment method slug and the order items, serialized under
 * payment_method and order_items.
 */
package com.soltevio.remote.model

import domain.OrderUpdate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderUpdateRequestBody(
    @Json(
        name = "payment_method"
    ) val paymentMethodSlug: String,
    @Json(
        name = "order_items"
    ) val orderItems: List<OrderResponse.OrderItemResponse>
) {
    companion object {
        /**
         * Takes paymentMethod.value as the slug and converts each item with
         * OrderItemResponse.fromEntity, keeping the list order. An empty item list stays empty.
         */
        fun fromEntity(orderUpdate: OrderUpdate): OrderUpdateRequestBody =
            OrderUpdateRequestBody(
                orderUpdate.paymentMethod.value,
                orderUpdate.orderItems.map { OrderResponse.OrderItemResponse.fromEntity(it) }
            )
    }
}
