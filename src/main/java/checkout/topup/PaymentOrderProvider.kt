package checkout.topup

import app.core.Either
import app.core.mapFailure
import app.core.mapSuccess
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.OrderApi
import app.topup2.Order

/**
 * Provides the checkout's order as the backend holds it now (after a checkout that ended unpaid,
 * for example), summed up as the checkout shows it.
 */
class PaymentOrderProvider(
    private val orderApi: OrderApi,
    private val orderMapper: OrderSummaryMapper,
    private val errorMapper: ErrorMapper,
) {
    suspend fun refreshOrder(order: Order): Either<ErrorInfo, Order> =
        orderApi.getOrder(order.uuid.uuid).mapSuccess { orderMapper.toOrderSummary(it) }.mapFailure { errorMapper.map(it) }
}
