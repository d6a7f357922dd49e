package app.topup.checkout

import app.analytics.CompositeTracker
import app.checkout.CheckoutOrderMapper
import app.errormapping.ErrorMapper
import app.network.api.OrderApi
import app.payment.checkout.CheckoutOrderEntity
import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.OrderStatus
import app.payment.checkout.PaymentErrorEntity
import app.payment.checkout.TransferOutcome
import checkout.CheckoutError
import kotlinx.coroutines.Dispatchers
import app.core.Either
import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ReducedState
import app.payment.checkout.CheckoutIdentifiers
import app.payment.checkout.PaymentMethodEntity.PaymentMethodSlug
import app.payment.checkout.PaymentMethodEntity.PaymentMethodSlug as PaymentSlug
import app.startup.StateTransition
import app.blik.BlikCodeInitialData
import checkout.CheckoutResult
import checkout.CheckoutStage
import events.EventStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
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
    val orderApi: OrderApi,
    val errorMapper: ErrorMapper,
    val navigatorHolder: NavigatorHolder,
    val tracker: CompositeTracker,
    disposable: CompositeDisposable,
) : BaseFeature<SerializableMarker, TopUpWish, Effect, Event>(disposable) {

    override fun bootstrap(state: SerializableMarker): Observable<Effect> = when (state) {
        // A fresh summary is tracked as its screen (ViewModelFactory's no-argument form is "/topup/summary").
        is Initial -> Observable.just<Effect>(StartLoadingEffect).doOnSubscribe { tracker.trackSession(app.analytics.ViewModelFactory()) }
        is Loading -> rxSingle { useCases.orderStore.placeOrder(state.context) }
            .map<Effect> {
                when (it) {
                    is Either.Success -> LoadContentEffect(it.value)
                    is Either.Failure -> ErrorContentEffect(it.error)
                }
            }
            .toObservable()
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
                PaymentSlug.BankTransferP24, PaymentSlug.CardOneTimeP24, PaymentSlug.CardRecurringP24 ->
                    // The transfer screen is started from the main thread, over this screen.
                    rxSingle(Dispatchers.Main) { payByTransfer(content) }
                        .toObservable()
                        .startWithItem(PaymentStartedEffect)
                else -> {
                    val stage = CheckoutStage.StartStage(
                        CheckoutIdentifiers(content.order.uuid, content.selectedPaymentMethod.slug, content.order.prices.toPay),
                        EventStore<Boolean>()
                    )
                    rxSingle { useCases.paymentGateway.performPayment(stage) }
                        .toObservable()
                        .flatMap(CheckoutStageEffectMapper(state, this))
                        .startWithItem(PaymentStartedEffect)
                }
            }
        }
    }

    /**
     * Checks the order out with the payment library: the backend's token opens its transfer
     * screen; a completed transfer is paid once the backend reports the order succeeded, a left
     * transfer keeps the order unpaid.
     */
    private suspend fun payByTransfer(content: app.topup2.TopUpCheckoutContent): Effect {
        val identifiers = CheckoutIdentifiers(content.order.uuid, content.selectedPaymentMethod.slug, content.order.prices.toPay)
        val checkout = when (val created = orderApi.checkoutOrder(CheckoutOrderEntity.Przelewy24CheckoutOrder(identifiers))) {
            is Either.Success -> created.value
            is Either.Failure -> return PaymentFailedEffect(errorMapper.map(created.error))
        }
        val token = (checkout.paymentSpecific as CheckoutOrderResult.PaymentSpecific.TokenEntity).token
        @Suppress("UNCHECKED_CAST")
        return when (val transfer = orderApi.cancelOrder(token) as Either<PaymentErrorEntity, TransferOutcome>) {
            is Either.Failure -> PaymentFailedEffect(CheckoutError(content.selectedPaymentMethod.name, transfer.error.message))
            is Either.Success -> when (transfer.value) {
                TransferOutcome.Cancelled -> PaymentCancelledEffect(content.order)
                TransferOutcome.Completed -> when (val status = orderApi.getOrderStatus(checkout.orderUuid.uuid, token)) {
                    is Either.Success -> if (status.value == OrderStatus.Success) {
                        PaymentSuccessEffect(CheckoutOrderMapper().mapEntity(checkout))
                    } else PaymentCancelledEffect(content.order)
                    is Either.Failure -> PaymentFailedEffect(errorMapper.map(status.error))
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
            is PaymentFailedEffect -> if (state is CheckoutContentState) {
                StateTransition.transitionWithEvent(CheckoutContentState.PlainContent(state.contentData), ErrorEvent(effect.error))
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

    /** A payment failed with the error shown to the user. */
    internal data class PaymentFailedEffect(val error: app.error2.ErrorInfo) : Effect

    /** Asks for the success screen of a paid order. */
    data class CheckoutSuccessEvent(val success: CheckoutResult.CheckoutSuccess) : Event
}
