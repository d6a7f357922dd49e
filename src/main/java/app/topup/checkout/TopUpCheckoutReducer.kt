package app.topup.checkout

import app.analytics.CompositeTracker
import app.api.EventRequestApi
import app.core.Either
import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ReducedState
import app.payment.checkout.CheckoutIdentifiers
import app.payment.checkout.PaymentMethodEntity.PaymentMethodSlug
import app.paymentfinish.PaymentFinishRedirection
import app.startup.StateTransition
import app.session.ActionTransformer
import app.topup2.TopUpCheckoutContent
import app.error2.ErrorInfo
import app.blik.BlikCodeInitialData
import checkout.CheckoutResult
import checkout.CheckoutStage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle

/**
 * The top-up checkout's presenter: places the order of the checkout context (Initial, then
 * Loading), shows it with its payment methods, sets the chosen method on the order, and pays. A
 * BLIK payment goes on to the BLIK code screen; the other methods check the order out at once
 * (CheckoutStageEffectMapper turns the result into the screen's effects), and a paid order opens
 * the success screen.
 */
class TopUpCheckoutReducer(
    val useCases: CheckoutDependencies,
    val navigatorHolder: NavigatorHolder,
    val tracker: CompositeTracker,
    disposable: CompositeDisposable,
) : BaseFeature<SerializableMarker, TopUpWish, Effect, Event>(disposable) {

    override fun bootstrap(state: SerializableMarker): Observable<Effect> = when (state) {
        // A fresh summary is tracked as its screen (ViewModelFactory's no-argument form is "/topup/summary"),
        // moves on to Loading and loads its order there.
        is Initial -> bootstrap(Loading(state.context)).startWithItem(StartLoadingEffect).doOnSubscribe { tracker.trackSession(app.analytics.ViewModelFactory()) }
        is Loading -> rxSingle {
            // A payment finished in the payment library's pages comes back to this checkout
            // (PaymentResultRouting); the log sink's delegate is the store of that redirection.
            (useCases.logSink.delegate as EventRequestApi).saveConsent(PaymentFinishRedirection.TopUpCheckout.name)
        }
            .toObservable()
            // The order's content loads on the use cases' dispatcher (ActionTransformer's kind 1).
            .flatMap(ActionTransformer(this, 1, state.context))
            .map<Effect> {
                when (it) {
                    is Either.Success<*> -> LoadContentEffect(it.value as TopUpCheckoutContent)
                    else -> ErrorContentEffect((it as Either.Failure<*>).error as ErrorInfo)
                }
            }
        else -> Observable.empty()
    }

    override fun handleWish(state: SerializableMarker, wish: TopUpWish): Observable<Effect> {
        // Wishes count only once the order is shown and no payment runs.
        if (state !is CheckoutContentState.PlainContent) return Observable.empty()
        val content = state.contentData
        return when (wish) {
            is ChangePaymentMethodWish -> rxSingle { useCases.priceSource.changePaymentMethod(content.order, wish.paymentMethod) }
                .map<Effect> {
                    when (it) {
                        is Either.Success -> ChangePaymentMethodEffect(it.value, wish.paymentMethod)
                        is Either.Failure -> ErrorContentEffect(it.error)
                    }
                }
                .toObservable()
            is PayWish -> when (content.selectedPaymentMethod.slug) {
                PaymentMethodSlug.Blik -> Observable.just(
                    BlikCodeFlowEffect(BlikCodeInitialData(content.order, content.selectedPaymentMethod))
                )
                else -> {
                    // The checkout session pays by the method's service (the balance at the backend, the
                    // Przelewy24 methods through the payment library's transfer, then the order's
                    // verification); each stage's result becomes the screen's effects.
                    val stage = CheckoutStage.StartStage(
                        CheckoutIdentifiers(content.order.uuid, content.selectedPaymentMethod.slug, content.order.prices.toPay),
                        loading
                    )
                    val dispatcher = useCases.dispatcher
                    useCases.paymentGateway.performPayment(stage).asObservable()
                        .subscribeOn(dispatcher.executionThread.scheduler())
                        .observeOn(dispatcher.postThread.scheduler())
                        .flatMap(CheckoutStageEffectMapper(state, this))
                        .startWithItem(PaymentStartedEffect)
                }
            }
        }
    }

    override fun reduce(transition: StateTransition<SerializableMarker, Effect>): ReducedState<SerializableMarker, Event> {
        val state = transition.owner
        return when (val effect = transition.provider) {
            is StartLoadingEffect -> if (state is Initial) StateTransition.transitionTo(Loading(state.context)) else transition.stay()
            is LoadContentEffect -> StateTransition.transitionTo(CheckoutContentState.PlainContent(effect.contentData))
            // A failed payment or order update leaves the order shown, ready to pay again.
            is ErrorContentEffect -> if (state is CheckoutContentState) {
                StateTransition.transitionWithEvent(CheckoutContentState.PlainContent(state.contentData), ErrorEvent(effect.error))
            } else transition.withPayload(ErrorEvent(effect.error))
            is ChangePaymentMethodEffect -> if (state is CheckoutContentState) {
                StateTransition.transitionTo(
                    CheckoutContentState.PlainContent(
                        state.contentData.copy(order = effect.order, selectedPaymentMethod = effect.selectedPaymentMethod)
                    )
                )
            } else transition.stay()
            is PaymentStartedEffect -> if (state is CheckoutContentState) {
                StateTransition.transitionTo(CheckoutContentState.PostContentLoading(state.contentData))
            } else transition.stay()
            is PaymentCancelledEffect -> if (state is CheckoutContentState) {
                StateTransition.transitionTo(CheckoutContentState.PlainContent(state.contentData.copy(order = effect.order)))
            } else transition.stay()
            is PaymentSuccessEffect -> if (state is CheckoutContentState) {
                StateTransition.transitionWithEvent(
                    CheckoutContentState.CheckoutSuccessContentState(state.contentData, effect.paymentSuccess),
                    CheckoutSuccessEvent(effect.paymentSuccess)
                )
            } else transition.stay()
            is BlikCodeFlowEffect -> transition.withPayload(ShowBlikCodeInputEvent(effect.blikCodeInitialData))
            else -> transition.stay()
        }
    }

    /** Navigation events open their screens; errors reach the screen. */
    override fun handleEvent(event: Event) {
        when (event) {
            is ShowBlikCodeInputEvent -> navigatorHolder.navigator.openBlikCode(event.blikCodeInitialData)
            is CheckoutSuccessEvent -> navigatorHolder.navigator.openCheckoutSuccess(event.success)
            else -> super.handleEvent(event)
        }
    }

    /** Moves the starting state on to loading the order. */
    internal data object StartLoadingEffect : Effect

    /** A payment started; the pay button waits for its end. */
    internal data object PaymentStartedEffect : Effect

    /** Asks for the success screen of a paid order. */
    data class CheckoutSuccessEvent(val success: CheckoutResult.CheckoutSuccess) : Event
}
