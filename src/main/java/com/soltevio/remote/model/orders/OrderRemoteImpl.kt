/*
 * Implements OrderApi by turning domain entities into request bodies, calling RemoteApi, and
 * passing each response through mapSuccess to convert it into an app entity. Every method is a
 * suspend call. Checkout also needs the Moshi instance and the token normalizer, because it
 * decodes payment-specific results.
 */
package com.soltevio.remote.model.orders

import app.error.ErrorEntity
import app.core.Either
import app.payment.checkout.BasketEntity
import app.payment.checkout.CheckoutOrderEntity
import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.OrderEntity
import app.payment.checkout.OrderStatus
import app.payment.checkout.OrderUpdateEntity
import app.remote.RemoteApi
import app.remote.TokenNormalizer
import app.remote.mapSuccess
import app.api.OrderApi
import com.squareup.moshi.Moshi

internal class OrderRemoteImpl(
  private val apiService: RemoteApi,
  private val moshi: Moshi,
  private val base64Decoder: TokenNormalizer,
) : OrderApi {
  override suspend fun getOrder(uuid: String): Either<ErrorEntity, OrderEntity> {
    return apiService.getOrder(uuid).mapSuccess { response ->
      response.toEntity()
    }
  }

  override suspend fun checkoutOrder(checkoutOrder: CheckoutOrderEntity): Either<ErrorEntity, CheckoutOrderResult<*>> {
    // The order uuid comes from the checkout identifiers and goes to the call separately from the
    // body.
    val orderId = checkoutOrder.identifiers().orderUuid.uuid
    val body = CheckoutOrderRequestBody.fromEntity(checkoutOrder)

    // The response is converted as the PaymentSpecific result variant, using the original checkout
    // entity together with moshi and the normalizer.
    return apiService.checkoutOrder(orderId, body, ).mapSuccess { response ->
      response.toEntity<CheckoutOrderResult.PaymentSpecific>(checkoutOrder, moshi, base64Decoder)
    }
  }

  override suspend fun updateOrder(orderUpdate: OrderUpdateEntity): Either<ErrorEntity, OrderEntity> {
    val orderId = orderUpdate.orderUuid.uuid
    val body = UpdateOrderRequestBody.fromEntity(orderUpdate)

    return apiService.updateOrder(orderId, body).mapSuccess { response ->
      response.toEntity()
    }
  }

  override suspend fun createOrder(basket: BasketEntity): Either<ErrorEntity, OrderEntity> {
    // The basket becomes a create request holding one item.
    val body = CreateOrderRequestBody.fromEntity(basket)

    return apiService.createOrder(body).mapSuccess { response ->
      response.toEntity()
    }
  }

  override suspend fun getOrderStatus(orderUuid: String, payload: String): Either<ErrorEntity, OrderStatus> {
    // The status is obtained by sending the payload in a body to the status update call, not
    // through a plain read.
    val body = OrderStatusBody(payload = payload)
    return apiService.updateOrderStatus(orderUuid, body).mapSuccess { response ->
      response.toEntity()
    }
  }

  companion object {
    /** An order status response as the app's OrderStatus. */
    fun mapOrderStatus(response: OrderStatusResponse): OrderStatus = response.toEntity()
  }
}
