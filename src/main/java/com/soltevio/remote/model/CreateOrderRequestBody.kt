/*
 * Request body that sends basket contents as "order_items". fromEntity wraps the whole basket in
 * one OrderItemRequestBody, so the list it builds always has exactly one element.
 */
package com.soltevio.remote.model

import domain.BasketEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateOrderRequestBody(@Json(name = "order_items") val orderItems: List<OrderItemRequestBody>) {

    companion object {
        fun fromEntity(basket: BasketEntity): CreateOrderRequestBody {
            return CreateOrderRequestBody(listOf(OrderItemRequestBody.fromEntity(basket = basket)))
        }
    }
}
