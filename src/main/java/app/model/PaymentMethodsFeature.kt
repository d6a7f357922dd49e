/*
 * Runs the payment methods screen as a state machine. bootstrap loads the list, handleWish turns
 * user wishes into effect streams, reduce maps a state and an effect to a new state or a one-off
 * event, and handleEvent carries those events to the screen's navigator. A load moves Idle to
 * LoadingState and then to ContentState. An add or remove moves ContentState into
 * ContentfulLoadingState until new content, an error or a cancel returns it to ContentState. Loads
 * run as coroutines wrapped in rxSingle on the repository's schedulers.
 */
package app.model

import app.content.Agreement
import app.flow.AddPaymentMethodFlowCoroutine
import app.flow.AddPaymentMethodInvokeCoroutine
import app.flow.AddPaymentMethodUseCase
import app.payment.method.PaymentMethodsContent
import app.paymentfinish.PaymentFinishRedirection as Redirection
import app.rx.RxSchedulers as RxConversions
import app.rx.RxSchedulers
import browser.BrowserContext
import checkout.CheckoutResult
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asObservable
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
import app.startup.StateTransition as EffectProvider

class PaymentMethodsFeature(
    val dependencies: AppDependencies,
    val screen: PaymentMethodsView,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable,
) : BaseFeature<PaymentMethodsState, PaymentMethodsEvent, Effect, Event>(disposable) {

    /**
     * Only ContentfulLoadingState skips the load: it emits NoOpEffect, which reduce ignores there.
     * The other states emit LoadingEffect first, and then SwitchMapper(0) maps the load result to
     * an Effect. reduce enters LoadingState on LoadingEffect from Idle, ContentState or
     * ContentfulLoadingState.
     */
    override fun bootstrap(state: PaymentMethodsState): Observable<Effect> = when (state) {
        is ContentState, is Idle, is LoadingState -> {
            // A payment finished in the payment library's pages comes back to this screen.
            val redirection = Redirection.PaymentMethods
            val single = rxSingle(block = LoadPaymentMethodsCoroutine(dependencies, redirection, null))
            val schedulers = dependencies.repository
            RxConversions.toObservable(schedulers, RxSchedulers.applySchedulers(schedulers, single), "toObservable(...)")
                .map(SwitchMapper(0))
                .startWithItem(LoadingEffect)
        }
        is ContentfulLoadingState -> Observable.just(NoOpEffect)
    }

    /**
     * Navigation events act on the screen's navigator. ErrorEvent and NavigateToAgreementEvent go
     * to BaseFeature, and any other event is dropped.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is ShowTaltaZoSuccessAndCloseEvent -> {
                val navigator = screen.navigator
                navigator.showTaltaZoSuccess(event.content)
                navigator.close(true)
            }
            is ShowAddCardSuccessEvent -> screen.navigator.showAddCardSuccess()
            is CloseEvent -> screen.navigator.close(true)
            is NavigateByUrlEvent -> {
                val browserContext = BrowserContext(event.url)
                screen.navigator.openBrowser(browserContext)
            }
            is ErrorEvent, is NavigateToAgreementEvent -> super.handleEvent(event)
            else -> Unit
        }
    }

    /**
     * provider.owner is the current state and provider.provider is the incoming effect. Each
     * branch either transitions, stays and emits an event through withPayload, or stays silently,
     * so an effect not listed for a state is ignored. For example, an ErrorEffect in
     * ContentfulLoadingState returns to ContentState with the saved content and emits ErrorEvent,
     * while in LoadingState it drops to Idle.
     */
    override fun reduce(provider: EffectProvider<PaymentMethodsState, Effect>): ReducedState<PaymentMethodsState, Event> {
        val state = provider.owner
        val effect = provider.provider
        return when (state) {
            is Idle -> when (effect) {
                is LoadingEffect -> EffectProvider.transitionTo(LoadingState)
                is CloseEffect -> provider.withPayload(CloseEvent)
                else -> provider.stay()
            }
            is LoadingState -> when (effect) {
                is CloseEffect -> provider.withPayload(CloseEvent)
                is ErrorEffect -> EffectProvider.transitionWithEvent(Idle, ErrorEvent(effect.error))
                is UpdateContentEffect -> EffectProvider.transitionTo(ContentState(effect.paymentMethodsContent))
                else -> provider.stay()
            }
            is ContentfulLoadingState -> when (effect) {
                is CloseEffect -> provider.withPayload(CloseEvent)
                is LoadingEffect -> EffectProvider.transitionTo(LoadingState)
                is UpdateContentEffect -> EffectProvider.transitionTo(ContentState(effect.paymentMethodsContent))
                is ShowAddCardSuccessEffect -> provider.withPayload(ShowAddCardSuccessEvent)
                is ShowTaltaZoSuccessAndCloseEffect -> provider.withPayload(ShowTaltaZoSuccessAndCloseEvent(effect.content))
                is ErrorEffect -> EffectProvider.transitionWithEvent(ContentState(state.content), ErrorEvent(effect.error))
                is CancelCheckoutEffect -> EffectProvider.transitionTo(ContentState(state.content))
                else -> provider.stay()
            }
            is ContentState -> when (effect) {
                is CloseEffect -> provider.withPayload(CloseEvent)
                is LoadingEffect -> EffectProvider.transitionTo(LoadingState)
                is ShowAddCardSuccessEffect -> provider.withPayload(ShowAddCardSuccessEvent)
                is ShowTaltaZoSuccessAndCloseEffect -> provider.withPayload(ShowTaltaZoSuccessAndCloseEvent(effect.content))
                is ContentfulLoadingEffect -> EffectProvider.transitionTo(ContentfulLoadingState(state.content))
                is AskAddPaymentMethodEffect -> provider.withPayload(NavigateToAgreementEvent(state.content.agreement))
                is NavigateByAgreementUrlEffect -> provider.withPayload(NavigateByUrlEvent(effect.url))
                is ErrorEffect -> provider.withPayload(ErrorEvent(effect.error))
                else -> provider.stay()
            }
        }
    }

    /**
     * AddPaymentMethod and RemovePaymentMethod start with ContentfulLoadingEffect, which only
     * ContentState acts on. AskAddPaymentMethodEffect likewise becomes NavigateToAgreementEvent
     * only from ContentState.
     */
    override fun handleWish(state: PaymentMethodsState, wish: PaymentMethodsEvent): Observable<Effect> = when (wish) {
        is CloseWish -> Observable.just(CloseEffect)
        is AddPaymentMethod -> {
            val loading = this.loading
            // Any sessionStore that is not an AddPaymentMethodUseCase throws ClassCastException.
            val source = dependencies.sessionStore as AddPaymentMethodUseCase
            val upstream = flow(AddPaymentMethodInvokeCoroutine(source))
            val schedulers = dependencies.repository
            // flatMapLatest cancels the previous inner flow when the upstream emits again. Further
            // down, error Lefts become ErrorContentEffect, AddPaymentResultMapper expands each
            // result into effects, and EitherUnwrapper2 turns both sides into plain Effects.
            upstream.flatMapLatest(AddPaymentMethodFlowCoroutine(source, loading)::invoke).asObservable()
                .subscribeOn(schedulers.executionThread.scheduler())
                .observeOn(schedulers.postThread.scheduler())
                .map(ErrorEitherMapper())
                .flatMap(AddPaymentResultMapper(this), Int.MAX_VALUE)
                .map(EitherUnwrapper2)
                .startWithItem(ContentfulLoadingEffect)
        }
        is RemovePaymentMethod -> {
            val single = rxSingle(block = RemovePaymentMethodCoroutine(dependencies, null))
            val schedulers = dependencies.repository
            // ReloadFlatMapper kind 0 reloads the list after a Right and passes a Left's value on
            // as a new Left.
            RxConversions.toObservable(schedulers, RxSchedulers.applySchedulers(schedulers, single), "toObservable(...)")
                .flatMap(ReloadFlatMapper(this, 0), Int.MAX_VALUE)
                .map(AskResultMapper())
                .map(AskEffectUnwrapper)
                .startWithItem(ContentfulLoadingEffect)
        }
        is AskToAddPaymentMethod -> Observable.just(AskAddPaymentMethodEffect)
        is NavigateByHyperLink -> Observable.just(NavigateByAgreementUrlEffect(wish.link.url))
    }

    companion object {
        @JvmStatic
        fun loadPaymentMethods(feature: PaymentMethodsFeature): Observable<Effect> {
            val dependencies = feature.dependencies
            val single = rxSingle(block = LoadPaymentMethodsCoroutine(dependencies, null))
            val schedulers = dependencies.repository
            return RxConversions.toObservable(schedulers, RxSchedulers.applySchedulers(schedulers, single), "toObservable(...)")
                .map(SwitchMapper(0))
        }
    }

    data object AskAddPaymentMethodEffect : Effect
    /**
     * Emitted on a cancelled checkout; ContentfulLoadingState returns to ContentState with its
     * saved content.
     */
    data object CancelCheckoutEffect : Effect
    data object ContentfulLoadingEffect : Effect
    data class NavigateToAgreementEvent(val agreement: Agreement) : Event
    data object ShowAddCardSuccessEffect : Effect
    data object ShowAddCardSuccessEvent : Event
    /**
     * Reaches the navigator, which shows this success and then closes the screen.
     */
    data class ShowTaltaZoSuccessAndCloseEffect(val content: CheckoutResult.CheckoutSuccess) : Effect
    data class ShowTaltaZoSuccessAndCloseEvent(val content: CheckoutResult.CheckoutSuccess) : Event
    /**
     * Moves LoadingState or ContentfulLoadingState into ContentState with this content; other
     * states ignore it.
     */
    data class UpdateContentEffect(val paymentMethodsContent: PaymentMethodsContent) : Effect
}
