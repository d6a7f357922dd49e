/*
 * Runs the recurring subscription dashboard as an MVI feature: WishToEffectMapper turns wishes
 * into effects, reduce turns effects into events or a new state, and handleEvent opens screens.
 * Wishes and effects are acted on only while the state is Content. The only state change is
 * replacing the dashboard's taltaZoSection on SecondConfirmTurnOff. Screens open through the
 * delegate's navigator, while action navigation goes to its ResultListener.
 */
package app.subscription.dashboard

import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.analytics.CompositeTracker
import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NavigateByActionEffect
import app.mvi.NavigateByActionEvent
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.events2.NavigateToPromoCoreInfoEvent
import app.core.Either
import app.error2.ErrorInfo
import app.home.section.SubscriptionContext
import app.home.section.TaltaZoSection
import app.observable.ObservableParamsUseCase
import app.startup.StateTransition as ServiceProvider
import app.subscription.balance.SubscriptionBalanceContext
import io.reactivex.rxjava3.core.Observable

/**
 * WishToEffectMapper observes service with the dashboard's SubscriptionContext on
 * TaltaZoTurnOffWish; service and tracker are internal so that mapper can reach them.
 */
class RecurringSubscriptionFeature(
    internal val service: ObservableParamsUseCase<Either<ErrorInfo, TaltaZoSection>, SubscriptionContext>,
    private val navigationHandler: ActionsNavigatorDelegate,
    internal val tracker: CompositeTracker,
    disposable: CompositeDisposable
) :
    BaseFeature<DashboardState, RecurringSubscriptionWish, Effect, Event>(disposable) {

    /**
     * Wrapping the state and filtering by Content means a wish arriving in any other state emits
     * no effect; for Content, a fresh WishToEffectMapper builds the effects from this wish.
     */
    override fun handleWish(
        state: DashboardState,
        wish: RecurringSubscriptionWish
    ): Observable<Effect> = Observable.just(state)
        .ofType(Content::class.java)
        .flatMap(WishToEffectMapper(wish, this))

    /**
     * Startup emits only NoOpEffect, which reduce keeps as no change.
     */
    override fun bootstrap(state: DashboardState): Observable<Effect> =
        Observable.just<Effect>(NoOpEffect)

    override fun handleEvent(event: Event) {
        // Events not matched here fall through to the base feature's handling.
        when (event) {
            is ShowAddDataPackageEvent -> navigationHandler.navigator
                .openAddDataPackage(event.subscriptionContext)
            is ShowRecurringSubscriptionEvent -> navigationHandler.navigator
                .openRecurringSubscription(event.subscriptionContext)
            is ShowTopUpWalletEvent -> {
                val dashboard = event.dashboard
                val context = dashboard.subscriptionContext
                val taltaZoSection = dashboard.taltaZoSection
                navigationHandler.navigator.let {
                    // With no taltaZoSection the plain top-up wallet opens; otherwise the balance
                    // screen gets the context plus the wallet and custom top-up sections.
                    if (taltaZoSection == null) {
                        it.openTopUpWallet(context)
                    } else {
                        it.openSubscriptionBalance(
                            SubscriptionBalanceContext(
                                subscriptionContext = context,
                                wallet = dashboard.walletSection,
                                customTopUp = dashboard.customTopUpSection
                            )
                        )
                    }
                }
            }
            is ShowTorriLinEvent ->
                navigationHandler.navigator.openTorriLin(event.subscriptionContext)
            is NavigateByActionEvent -> {
                // Action navigation is not opened here but handed to the delegated ResultListener.
                navigationHandler.onResult(event.action)
            }
            else -> super.handleEvent(event)
        }
    }

    /**
     * The state comes from input.owner and the effect from input.provider; only a Content state
     * looks at the effect at all.
     */
    override fun reduce(input: ServiceProvider<DashboardState, Effect>): ReducedState<DashboardState, Event> {
        // Most effects map one-to-one to an event via withPayload, with DensityUtils going to
        // UseCases and ConfirmVerificationCodeWishMaker to HeaderTitleContent.
        // SecondConfirmTurnOff alone moves to a new Content whose dashboard copy carries the
        // effect's taltaZoSection, so a null there clears it. For example, the first item from
        // TaltaZoTurnOffWish puts an Inactive, pending section in state, and a later success
        // replaces it with the returned one.
        return when (val state = input.owner) {
            is Content -> when (val effect = input.provider) {
                is NoOpEffect -> input.stay()
                is AddDataPackageEffect ->
                    input.withPayload(ShowAddDataPackageEvent(effect.subscriptionContext))
                is ShowRecurringSubscriptionEffect ->
                    input.withPayload(ShowRecurringSubscriptionEvent(effect.subscriptionContext))
                is TopUpWalletEffect ->
                    input.withPayload(ShowTopUpWalletEvent(effect.dashboard))
                is DensityUtils ->
                    input.withPayload(UseCases)
                is ConfirmVerificationCodeWishMaker ->
                    input.withPayload(HeaderTitleContent)
                is SecondConfirmTurnOff ->
                    ServiceProvider.transitionTo(
                        Content(
                            state.dashboard.copy(taltaZoSection = effect.taltaZoSection)
                        )
                    )
                is ShowTorriLinEffect ->
                    input.withPayload(ShowTorriLinEvent(effect.dashboard.subscriptionContext))
                is NavigateByActionEffect ->
                    input.withPayload(NavigateByActionEvent(effect.action))
                is ErrorContentEffect -> input.withPayload(ErrorEvent(effect.error))
                is NavigateToPromoCoreInfoEffect ->
                    input.withPayload(NavigateToPromoCoreInfoEvent(effect.message))
                else -> input.stay()
            }
            else -> input.stay()
        }
    }
}
