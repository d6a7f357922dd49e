package checkout.topup

import app.core.Either
import app.core.mapFailure
import app.core.mapSuccess
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.OrderApi
import app.payment.checkout.OrderUpdateEntity
import app.topup2.Order
import app.ui.state.PaymentMethod

/**
 * Sets the payment method that the user chose on the checkout's order at the backend, and gives
 * back the order as it now stands.
 */
class UpdateOrderUseCase(
    private val orderApi: OrderApi,
    private val orderMapper: OrderSummaryMapper,
    private val errorMapper: ErrorMapper,
) {
    suspend fun changePaymentMethod(order: Order, method: PaymentMethod): Either<ErrorInfo, Order> =
        orderApi.updateOrder(OrderUpdateEntity(order.uuid, method.slug, null))
            .mapSuccess { orderMapper.toOrderSummary(it) }.mapFailure { errorMapper.map(it) }
}
