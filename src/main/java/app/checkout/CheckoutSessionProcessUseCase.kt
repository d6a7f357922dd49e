/*
 * Chooses the checkout pipeline from the request's payment method and returns it as a cold flow of
 * process results. Blik goes through the BLIK session use case, and the three P24 methods check
 * out and then verify through PaymentUseCase. Wallet, saved card and points use a single order
 * checkout call. Nothing runs until the returned flow is collected.
 */
package app.checkout

import app.payment.checkout.PaymentMethodEntity.PaymentMethodSlug
import checkout.CheckoutProcessResult
import checkout.CheckoutStage
import checkout.IdleStage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.reactive.asFlow

class CheckoutSessionProcessUseCase(
    private val checkoutOrderUseCase: CheckoutOrderUseCase,
    private val paymentSessionUseCase: PaymentSessionUseCase,
    private val przelewy24UseCase: PaymentUseCase
) {

    fun checkout(
        request: CheckoutStage
    ): Flow<CheckoutProcessResult> {
        val checkout = when (request.identifiers.paymentMethodSlug) {
            // A start stage emits IdleStage once. An awaiting stage turns the reactive stream of
            // BLIK states into a flow with asFlow, and each state is wrapped in a process result.
            PaymentMethodSlug.Blik -> when (request) {
                is CheckoutStage.StartStage -> flowOf(IdleStage)
                is CheckoutStage.CheckoutBlikCodeWithAwaitingStage -> BlikCheckoutStateFlow(
                    paymentSessionUseCase.blikCheckoutUseCase.execute(
                        BlikCheckoutAwaitingUseCase.Params(
                            request.identifiers,
                            request.valveSubject,
                            request.blik
                        )
                    ).asFlow()
                )
            }
                .map { state -> CheckoutProcessResult(state) }

            // transformLatest cancels a verification still running for an earlier payment result
            // when a newer one arrives. The continuation emits only one value, so only one
            // verification runs.
            PaymentMethodSlug.CardRecurringP24,
            PaymentMethodSlug.CardOneTimeP24,
            PaymentMethodSlug.BankTransferP24 -> {
                // checks out the order, then follows each payment result with its verification
                flow(Przelewy24CheckoutSessionContinuation(przelewy24UseCase, request))
                    .transformLatest(VerifyOrderTransform(przelewy24UseCase, request))
            }

            PaymentMethodSlug.Wallet,
            PaymentMethodSlug.SavedCard,
            PaymentMethodSlug.VikingPoints -> flow {
                // Emits exactly one result and completes, and an exception from performPayment
                // propagates to the collector.
                this.emit(checkoutOrderUseCase.performPayment(request))
            }
        }
        return checkout
    }

}
