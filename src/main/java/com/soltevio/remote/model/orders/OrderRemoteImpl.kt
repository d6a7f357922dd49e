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

/**
 * Each call builds its request body from a domain entity and converts the response to an entity
 * through mapSuccess.
 */
internal class OrderRemoteImpl(
  private val apiService: RemoteApi,
  private val moshi: Moshi,
  private val base64Decoder: TokenNormalizer,
) : OrderApi {
  override suspend fun getOrder(uuid: String): Either<ErrorEntity, OrderEntity> {
    return mapSuccess(apiService.getOrder(uuid)) { response ->
      response.toEntity()
    }
  }

  override suspend fun <T : CheckoutOrderResult.PaymentSpecific> checkoutOrder(checkoutOrder: CheckoutOrderEntity): Either<ErrorEntity, CheckoutOrderResult<T>> {
    // The uuid is passed separately from the body, though both come from the same entity.
    val orderId = checkoutOrder.identifiers().uuid
    val body = CheckoutOrderRequestBody.fromEntity(checkoutOrder)

    return mapSuccess(apiService.checkoutOrder(orderId, body, )){ response ->
      response.toEntity(checkoutOrder, moshi, base64Decoder)
    }
  }

  override suspend fun updateOrder(orderUpdate: OrderUpdateEntity): Either<ErrorEntity, OrderEntity> {
    val orderId = orderUpdate.orderUuid
    val body = UpdateOrderRequestBody.fromEntity(orderUpdate)

    return mapSuccess(apiService.updateOrder(orderId, body)) { response ->
      response.toEntity()
    }
  }

  override suspend fun createOrder(basket: BasketEntity): Either<ErrorEntity, OrderEntity> {
    val body = CreateOrderRequestBody.fromEntity(basket)

    return mapSuccess(apiService.createOrder(body)) { response ->
      response.toEntity()
    }
  }

  override suspend fun getOrderStatus(orderUuid: String, payload: String): Either<ErrorEntity, OrderStatus> {
    // The status is read by sending the payload to updateOrderStatus, not by a plain fetch.
    val body = OrderStatusBody(payload = payload)
    return mapSuccess(apiService.updateOrderStatus(orderUuid, body)) { response ->
      response.toEntity()
    }
  }
}
