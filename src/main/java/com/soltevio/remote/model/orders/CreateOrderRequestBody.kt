/*
 * Wraps a single basket as the one-element order_items list sent when creating an order,
 * serialized by Moshi through a generated adapter.
 */
package com.soltevio.remote.model.orders

import app.payment.checkout.BasketEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateOrderRequestBody(
    @Json(name = "order_items")
    val orderItems: List<OrderItemRequestBody>
) {
    companion object {
        /**
         * Each basket becomes exactly one order item, so the list always has size one.
         */
        fun fromEntity(basket: BasketEntity): CreateOrderRequestBody {
            return CreateOrderRequestBody(
                orderItems = listOf(OrderItemRequestBody.fromEntity(basket))
            )
        }
    }
}
