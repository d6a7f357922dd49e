package app.flow

import app.core.Either
import app.error.ErrorEntity
import app.payment.checkout.OrderEntity
import app.topup2.BasketAction
import checkout.topup.toCreateRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Creates an order for adding a card and emits the result to the given collector.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
class AddPaymentMethodInvokeCoroutine(
    val useCase: AddPaymentMethodUseCase,
) : suspend (FlowCollector<Either<ErrorEntity, OrderEntity>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Either<ErrorEntity, OrderEntity>>) {
        // Emits exactly one value, the createOrder result for AddCardBasket, without mapping it.
        collector.emit(useCase.orderApi.createOrder(BasketAction.AddCardBasket.toCreateRequest()))
    }
}
