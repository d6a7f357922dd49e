package app.payment.blik

import app.checkout.CheckoutOrderMapper
import app.core.Either
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.OrderApi
import app.payment.checkout.BlikInput
import app.payment.checkout.CheckoutIdentifiers
import app.payment.checkout.CheckoutOrderEntity
import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.OrderStatus
import checkout.CheckoutError
import checkout.CheckoutResult
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pays an order by BLIK: checks the order out with the BLIK input; while the screen awaits the
 * result (its valve open) the order's status then decides, and only a succeeded order is paid.
 */
class BlikCheckout(
    private val api: OrderApi,
    private val errorMapper: ErrorMapper,
) {
    fun execute(params: Params): Flow<Either<ErrorInfo, CheckoutResult.CheckoutSuccess>> = flow {
        val checkout = when (val created = api.checkoutOrder(CheckoutOrderEntity.BlikCheckoutOrder(params.identifiers, params.blik))) {
            is Either.Success -> created.value
            is Either.Failure -> return@flow emit(Either.Failure(errorMapper.map(created.error)))
        }
        if (params.isAwaiting.value != true) return@flow
        val payload = (checkout.paymentSpecific as CheckoutOrderResult.PaymentSpecific.PayloadEntity).payload
        emit(
            when (val status = api.getOrderStatus(checkout.orderUuid.uuid, payload)) {
                is Either.Success -> if (status.value == OrderStatus.Success) {
                    Either.Success(CheckoutOrderMapper().mapEntity(checkout))
                } else Either.Failure(CheckoutError(checkout.title ?: "BLIK", checkout.message ?: status.value.name))
                is Either.Failure -> Either.Failure(errorMapper.map(status.error))
            }
        )
    }

    /** The order's identifiers, the valve that is open while the result is awaited, the BLIK input. */
    data class Params(
        val identifiers: CheckoutIdentifiers,
        val isAwaiting: BehaviorSubject<Boolean>,
        val blik: BlikInput,
    )
}
