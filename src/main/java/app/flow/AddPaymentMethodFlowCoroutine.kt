/*
 * Turns the outcome of order creation into a flow of checkout outcomes. For a created order it
 * builds checkout identifiers, starts a checkout session with the predicate store as the valve
 * subject, and passes the session's events through three hand-written Flow stages. The stages map
 * each event to its stage result, keep only finished results, and convert the app Either into an
 * arrow Either. For a failed order it returns a one-element flow holding the mapped error. The
 * stages are cold, so every collection of the returned flow collects the session flow again.
 */
package app.flow

import app.core.Either
import app.error.ErrorEntity
import kotlinx.coroutines.flow.flowOf
import app.error2.ErrorInfo
import app.payment.checkout.CheckoutIdentifiers
import app.payment.checkout.OrderEntity
import checkout.CheckoutEvent
import checkout.CheckoutResult
import checkout.CheckoutStage
import checkout.FinishStageResult
import checkout.StageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts the checkout session for a created order, or emits the mapped error if the order could not be created.
 */
class AddPaymentMethodFlowCoroutine(
    val useCase: AddPaymentMethodUseCase,
    val predicate: events.EventStore<Boolean>,
){

    /**
     * Add a payment method
     *
     * @return A flow with the results of the finished checkout stages, or a flow with a single failure.
     */
    suspend fun invoke(
        app: Either<ErrorEntity, OrderEntity>,
    ): Flow<arrow.core.Either<ErrorInfo, CheckoutResult>> {
        return when (app) {
            is Either.Success -> {
                val order = app.value
                // The identifiers combine the order's uuid and amount to pay with the payment
                // method slug fixed on the use case.
                val checkoutIdentifier = CheckoutIdentifiers(
                    orderUuid = order.uuid,
                    paymentMethodSlug = useCase.paymentMethodSlug,
                    toPay = order.prices.toPay,
                )

                // Building the start stage calls checkout right away, but its events only reach
                // the stages below once the returned flow is collected.
                val sessionFlow: Flow<CheckoutEvent> = useCase.checkoutSessionProcessUseCase.checkout(
                    CheckoutStage.StartStage(
                        identifiers = checkoutIdentifier,
                        valveSubject = predicate,
                    )
                )

                // Maps each checkout event to its stage result
                val stageResults = object : Flow<StageResult> {
                    override suspend fun collect(collector: FlowCollector<StageResult>) {
                        sessionFlow.collect(object : FlowCollector<CheckoutEvent> {
                            override suspend fun emit(value: CheckoutEvent) {
                                // Each event yields exactly one stage result, so this stage
                                // neither drops nor adds items.
                                collector.emit(value.stageResult)
                            }
                        })
                    }
                }

                // Keeps only the finished stage results
                val finishResults = object : Flow<FinishStageResult> {
                    override suspend fun collect(collector: FlowCollector<FinishStageResult>) {
                        stageResults.collect(object : FlowCollector<StageResult> {
                            override suspend fun emit(value: StageResult) {
                                // Any other stage result is dropped, so a session that never
                                // finishes yields an empty flow.
                                if (value is FinishStageResult) {
                                    collector.emit(value)
                                }
                            }
                        })
                    }
                }

                // Maps each finished stage result to its outcome
                object : Flow<arrow.core.Either<ErrorInfo, CheckoutResult>> {
                    override suspend fun collect(collector: FlowCollector<arrow.core.Either<ErrorInfo, CheckoutResult>>) {
                        finishResults.collect(object : FlowCollector<FinishStageResult> {
                            override suspend fun emit(value: FinishStageResult) {
                                // A Success carrying a result becomes Right with that result. Any
                                // other case is treated as a Failure and becomes Left with its
                                // error.
                                collector.emit(value.either.let { if (it is Either.Success) arrow.core.Either.Right(it.value) else arrow.core.Either.Left((it as Either.Failure).error) })
                            }
                        })
                    }
                }
            }
            is Either.Failure -> flowOf(arrow.core.Either.Left(useCase.errorMapper.map(app.error)))
        }
    }
}
