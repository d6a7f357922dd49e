/*
 * Turns the outcome of waiting for verification into the next checkout stage result. A successful
 * wait is split by order status: success finishes with the mapped checkout context, failure
 * finishes with an error built from checkout API values and converted by the result mapper, and
 * pending yields the lazy config's value. A failed wait always finishes with an error.
 */
package app.checkout

import io.reactivex.rxjava3.functions.Function
import app.core.Either
import app.error.ErrorEntity
import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.OrderStatus
import checkout.CheckoutError
import checkout.StageResult as CheckoutStageResult
import checkout.FinishStageResult
import checkout.VerificationAwaitingResult

/**
 * checkoutContext is captured at construction and reused for every successful status, so it is not
 * refreshed between calls.
 */
class CheckoutResultMapper2(
    private val dependencies: PaymentUseCase,
    private val checkoutContext: CheckoutOrderResult<*>
) : Function<Either<ErrorEntity, VerificationAwaitingResult>, CheckoutStageResult> {

    override fun apply(
        status: Either<ErrorEntity, VerificationAwaitingResult>
    ): CheckoutStageResult {
        return when (status) {
            is Either.Success -> {
                val currentStatus = status.value.orderStatus
                when (currentStatus) {
                    OrderStatus.Success -> {
                        return FinishStageResult(
                            Either.Success(
                                CheckoutOrderMapper().mapEntity(
                                    checkoutContext
                                )
                            )
                        )
                }
                OrderStatus.Failed -> {
                    val mapper = dependencies.resultMapper
                    val orderApi = dependencies.checkoutApi
                    val storeName = orderApi.getOrderStore()
                    val currency = orderApi.getOrderCurrency()

                    val entity = ErrorEntity.UnknownErrorEntity(
                                    title = storeName,
                                    message = currency
                                )
                    val errorInfo = mapper.map(entity)
                    return FinishStageResult(
                        Either.Failure(errorInfo)
                    )
                }
                // Pending is the only order status here that builds no FinishStageResult; it
                // returns whatever stage the lazy config holds.
                OrderStatus.Pending -> {
                    return dependencies.lazyCheckoutConfig.value
                }
            }
            }
            is Either.Failure -> {
                val entity = status.value
                // Bad-request errors keep their own title and message, so an entity with title T
                // and message M becomes CheckoutError(T, M) without passing through the session
                // store mapper.
                val errorInfo = if (entity is ErrorEntity.BadRequestErrorEntity) {
                                    CheckoutError(
                                        title = entity.title,
                                        message = entity.message
                                    )
                                } else {
                    dependencies.sessionStore.value.map(entity)
                }
                return FinishStageResult(Either.Failure(errorInfo))
            }
        }
    }
}
