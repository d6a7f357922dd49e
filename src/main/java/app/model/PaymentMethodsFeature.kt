package app.model

import app.content.Agreement
import app.flow.AddPaymentMethodFlowCoroutine
import app.flow.AddPaymentMethodInvokeCoroutine
import app.payment.method.PaymentMethodsContent
import app.redirection.Redirection
import app.rx.RxSchedulers as RxConversions
import app.rx.RxSchedulers
import app.ui2.FlowUtils
import app.util2.ConverterAdapter
import browser.BrowserContext
import checkout.CheckoutResult
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.rxSingle
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect as ErrorEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.LoadingEffect
import app.mvi.NavigateByAgreementUrlEffect
import app.mvi.NavigateByUrlEvent
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import reducer.EffectProvider

/**
 * Feature behind the payment-methods screen. Its states are Idle, LoadingState, ContentState and
 * ContentfulLoadingState. Wishes turn into effects, and the reducer turns effects into a state
 * change or a one-shot event.
 */
class PaymentMethodsFeature(
    val dependencies: AppDependencies,
    val view: PaymentMethodsView,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable,
) : BaseFeature<SerializableTag, Wish, Event>(disposable) {

    /**
     * Every state except ContentfulLoadingState starts a full content load. ContentfulLoadingState
     * starts nothing, so the content on screen stays while an add or ask flow runs.
     */
    override fun startEffects(state: SerializableTag): Observable<Effect> = when (state) {
        is ContentState, is Idle, is LoadingState -> {
            val redirection = Redirection.PaymentMethods
            val single = rxSingle(LoadContentCoroutine(dependencies, redirection, null))
            val schedulers = dependencies.schedulers
            // LoadingEffect goes out before the result, so the reducer enters LoadingState first.
            // It then waits there for UpdateContentEffect or ErrorEffect.
            RxConversions.toObservable(schedulers, RxSchedulers.applySchedulers(schedulers, single), "toObservable(...)")
                .flatMap(ContentLoadedMapper(this), Int.MAX_VALUE)
                .map(ContentEffectMapper(0))
                .startWithItem(LoadingEffect)
        }
        is ContentfulLoadingState -> Observable.just(NoOpEffect)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is ShowTaltaZoSuccessAndCloseEvent -> {
                // The success is shown before close(true) is called.
                val navigator = view.navigator
                navigator.showTaltaZoSuccess(event.content)
                navigator.close(true)
            }
            is ShowAddCardSuccessEvent -> view.navigator.showAddCardSuccess()
            is CloseEvent -> view.navigator.close(true)
            is NavigateByUrlEvent -> {
                val browserContext = BrowserContext(event.url)
                view.navigator.openBrowser(browserContext)
            }
            is ErrorEvent, is NavigateToAgreementEvent -> super.handleEvent(event)
            else -> Unit
        }
    }

    /**
     * Effects not listed for a state keep the state as it is. CloseEffect never changes state; it
     * only emits CloseEvent. An error while in LoadingState falls back to Idle. An error while in
     * ContentfulLoadingState returns to ContentState with the same content.
     * AskAddPaymentMethodEffect opens the agreement only from ContentState.
     */
    override fun handleState(provider: EffectProvider<SerializableTag, Effect>): ReducedState<SerializableTag, Event> {
        val state = provider.state
        val effect = provider.effect
        return when (state) {
            is Idle -> when (effect) {
                is LoadingEffect -> EffectProvider.moveTo(LoadingState)
                is CloseEffect -> provider.withPayload(CloseEvent)
                else -> provider.stay()
            }
            is LoadingState -> when (effect) {
                is CloseEffect -> provider.withPayload(CloseEvent)
                is ErrorEffect -> EffectProvider.continueWith(Idle, ErrorEvent(effect.error))
                is UpdateContentEffect -> EffectProvider.moveTo(ContentState(effect.paymentMethodsContent))
                else -> provider.stay()
            }
            is ContentfulLoadingState -> when (effect) {
                is CloseEffect -> provider.withPayload(CloseEvent)
                is LoadingEffect -> EffectProvider.moveTo(LoadingState)
                is UpdateContentEffect -> EffectProvider.moveTo(ContentState(effect.paymentMethodsContent))
                is ShowAddCardSuccessEffect -> provider.withPayload(ShowAddCardSuccessEvent)
                is ShowTaltaZoSuccessAndCloseEffect -> provider.withPayload(ShowTaltaZoSuccessAndCloseEvent(effect.content))
                is ErrorEffect -> EffectProvider.continueWith(ContentState(state.content), ErrorEvent(effect.error))
                is CancelCheckoutEffect -> EffectProvider.moveTo(ContentState(state.content))
                else -> provider.stay()
            }
            is ContentState -> when (effect) {
                is CloseEffect -> provider.withPayload(CloseEvent)
                is LoadingEffect -> EffectProvider.moveTo(LoadingState)
                is ShowAddCardSuccessEffect -> provider.withPayload(ShowAddCardSuccessEvent)
                is ShowTaltaZoSuccessAndCloseEffect -> provider.withPayload(ShowTaltaZoSuccessAndCloseEvent(effect.content))
                is ContentfulLoadingEffect -> EffectProvider.moveTo(ContentfulLoadingState(state.content))
                is AskAddPaymentMethodEffect -> provider.withPayload(NavigateToAgreementEvent(state.content.agreement))
                is NavigateByAgreementUrlEffect -> provider.withPayload(NavigateByUrlEvent(effect.url))
                is ErrorEffect -> provider.withPayload(ErrorEvent(effect.error))
                else -> provider.stay()
            }
        }
    }

    /**
     * Each async wish starts with ContentfulLoadingEffect, so the current content stays visible
     * during the work.
     */
    override fun handleWish(state: SerializableTag, wish: Wish): Observable<Effect> = when (wish) {
        is CloseWish -> Observable.just(CloseEffect)
        is AddPaymentMethod -> {
            val loading = loadingSubject()
            val source = dependencies.addPaymentMethodSource
            val upstream = flow(AddPaymentMethodFlowCoroutine(source, null))
            val schedulers = dependencies.schedulers
            // Work runs on the io scheduler and results arrive on main. Left values become
            // ErrorEffect, and Right CheckoutResults expand into effects. EitherUnwrapper2 then
            // takes the Effect out of either side.
            ConverterAdapter.asObservable(FlowUtils.transform(AddPaymentMethodInvokeCoroutine(source, loading, null), upstream))
                .subscribeOn(schedulers.io().scheduler())
                .observeOn(schedulers.main().scheduler())
                .map(ErrorEitherMapper())
                .flatMap(AddPaymentResultMapper(this), Int.MAX_VALUE)
                .map(EitherUnwrapper2)
                .startWithItem(ContentfulLoadingEffect)
        }
        is AskAddPaymentMethod -> {
            // If the ask succeeds, payment methods are reloaded. If it fails, the Left passes
            // through to AskResultMapper.
            val single = rxSingle(AskAddPaymentMethodCoroutine(dependencies, null))
            val schedulers = dependencies.schedulers
            RxConversions.toObservable(schedulers, RxSchedulers.applySchedulers(schedulers, single), "toObservable(...)")
                .flatMap(ReloadFlatMapper(this, 0), Int.MAX_VALUE)
                .map(AskResultMapper())
                .map(AskEffectUnwrapper)
                .startWithItem(ContentfulLoadingEffect)
        }
        is CancelCheckout -> Observable.just(AskAddPaymentMethodEffect)
        is NavigateByHyperLink -> Observable.just(NavigateByAgreementUrlEffect(wish.link.url))
    }

    /**
     * Emits no loading effect of its own. Each caller adds its own start item.
     */
    companion object {
        @JvmStatic
        fun loadPaymentMethods(feature: PaymentMethodsFeature): Observable<Effect> {
            val dependencies = feature.dependencies
            val single = rxSingle(LoadPaymentMethodsCoroutine(dependencies, null))
            val schedulers = dependencies.schedulers
            return RxConversions.toObservable(schedulers, RxSchedulers.applySchedulers(schedulers, single), "toObservable(...)")
                .map(PaymentMethodsEffectMapper())
        }
    }

    /**
     * Effects and events private to this feature. handleState turns the effects into the matching
     * events.
     */
    data object AskAddPaymentMethodEffect : Effect
    data object CancelCheckoutEffect : Effect
    data object ContentfulLoadingEffect : Effect
    data class NavigateToAgreementEvent(val agreement: Agreement) : Event
    data object ShowAddCardSuccessEffect : Effect
    data object ShowAddCardSuccessEvent : Event
    data class ShowTaltaZoSuccessAndCloseEffect(val content: CheckoutResult.Success) : Effect
    data class ShowTaltaZoSuccessAndCloseEvent(val content: CheckoutResult.Success) : Event
    data class UpdateContentEffect(val paymentMethodsContent: PaymentMethodsContent) : Effect
}
