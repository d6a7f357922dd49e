/*
 * Builds the Blik checkout stream. It creates the order once through a suspend call exposed as an
 * Rx Single, then hands that Either to CheckoutResultMapper, which starts verification. Params
 * carries the valve event store that gates status polling during verification.
 */
package app.checkout

import app.errormapping.ErrorMapper
import app.checkout.CheckoutValveUseCase as VerificationAwaitingUseCase
import app.network.api.OrderApi
import app.observable.FlowableUseCase
import app.payment.checkout.BlikInput
import app.payment.checkout.CheckoutIdentifiers
import app.scheduler.UseCaseDispatcher
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.rx3.rxSingle

/**
 * verificationUseCase and responseMapper are public because CheckoutResultMapper and EitherMapper
 * read them from this instance.
 */
class BlikCheckoutAwaitingUseCase(
    scheduler: UseCaseDispatcher,
    val api: OrderApi,
    val verificationUseCase: VerificationAwaitingUseCase,
    val responseMapper: ErrorMapper,
    val stringResolver: BlikPaymentErrorTexts,
    val resultMapper: CheckoutOrderMapper
) : FlowableUseCase<BlikCheckoutAwaitingUseCase.Params>(scheduler) {

    /**
     * rxSingle runs the creation call anew on each subscription. A Failure from creation is not
     * stopped here: it flows into the verification use case along with any Success.
     */
    override fun createFlowable(params: Params): Flowable<*> =
        rxSingle { createBlikCheckout(api, params) }
            .toFlowable()
            .flatMap(CheckoutResultMapper(this, params))

    /**
     * Blik checkout params.
     *
     * @property identifiers Blik checkout identifiers
     * @property valveSubject Blik checkout valve subject
     * @property blik Blik Input
     */
    data class Params(
        val identifiers: CheckoutIdentifiers,
        val valveSubject: events.EventStore<Boolean>,
        val blik: BlikInput
    )
}
