/*
 * Translates a checkout process result into a stream of screen effects, reading the current
 * content state for the order and payment method and the reducer for analytics and use cases.
 * Finished stages are tracked and become a success effect, an error effect, or, for any other
 * successful result, an order refresh whose outcome CheckoutOutcomeEffectMapper maps. Verification
 * stages and other checkout stages become single loading or BLIK-code effects.
 */
package app.topup.checkout

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.mvi.Effect
import app.util2.NoOpLogger
import checkout.CheckoutProcessResult
import checkout.CheckoutResult
import checkout.CheckoutStage
import checkout.FinishStageResult
import checkout.VerificationStageResult
import app.core.Either
import app.analytics.AnalyticsEvent
import app.mvi.ErrorContentEffect
import app.blik.BlikCodeInitialData
import app.coroutines.SuspendCalls
import app.rx.RxSchedulers as ObservableSources
import app.rx.RxSources

class CheckoutStageEffectMapper(
    private val contentState: CheckoutContentState,
    private val dependencies: TopUpCheckoutReducer
) : Function<CheckoutProcessResult, Observable<Effect>> {

    override fun apply(status: CheckoutProcessResult): Observable<Effect> {
        return when (val result = status.stageResult) {
            is FinishStageResult -> {
                when (result.either) {
                    is Either.Success -> {
                        val checkoutResult = result.either.value
                        // Success is tracked once here, before branching, so results that are not
                        // CheckoutSuccess are counted too.
                        dependencies.tracker.trackEvent(AnalyticsEvent.TopupAdyenEvent())
                        when (checkoutResult) {
                            is CheckoutResult.CheckoutSuccess -> {
                                Observable.just(PaymentSuccessEffect(checkoutResult))
                            }
                            else -> {
                                val order = contentState.contentData.order
                                val useCases = dependencies.useCases
                                // Refreshes the order taken from the content state captured at
                                // construction; the refresh runs on the use cases' dispatcher and
                                // emits its outcome later instead of a single immediate effect.
                                val refreshOrder = SuspendCalls.from(RefreshOrderCoroutine(useCases, order, null))
                                val dispatcher = useCases.dispatcher
                                ObservableSources.toObservable(
                                    dispatcher,
                                    RxSources.create(dispatcher, refreshOrder),
                                    "toObservable(...)"
                                ).map(CheckoutOutcomeEffectMapper())
                            }
                        }
                    }
                    is Either.Failure -> {
                        dependencies.tracker.trackEvent(AnalyticsEvent.TopupFailureEvent())
                        NoOpLogger.noOpLogger.log(result.either.value.toString(), "Northwind")
                        Observable.just(ErrorContentEffect(result.either.value))
                    }
                }
            }
            is VerificationStageResult -> {
                Observable.just(VerificationLoadingEffect(result))
            }
            is CheckoutStage -> {
                // Reached only for stages that are not FinishStageResult or
                // VerificationStageResult, since those branches are checked first.
                Observable.just(
                    BlikCodeFlowEffect(
                        BlikCodeInitialData(
                            order = contentState.contentData.order,
                            paymentMethod = contentState.contentData.selectedPaymentMethod
                        )
                    )
                )
            }
            else -> {
                // Any other stage result throws, so a new stage type needs its own branch here.
                throw IllegalStateException("Checkout stage not handled")
            }
        }
    }
}
