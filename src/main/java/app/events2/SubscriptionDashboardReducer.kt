/*
 * Runs the subscription dashboard loop: handleWish turns a user wish into a stream of effects
 * through WishToEffectsMapper, reduce answers each effect with a new state, a payload or no
 * change, and handleEvent turns events into navigator calls. Only Content is acted on, so before
 * content exists, wishes give no effects and effects change nothing. SecondConfirmTurnOff is the
 * only effect that builds a new state, by replacing the dashboard's taltaZoSection. Every other
 * matched effect is answered with c.withPayload or c.stay. Events with no branch in handleEvent
 * are passed to the base class.
 */
package app.events2

import app.analytics.CompositeTracker
import app.mvi.BaseFeature
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Effect
import app.mvi.Event
import app.mvi.NavigateByActionEffect
import app.mvi.NavigateByActionEvent
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.startup.StateTransition as ServiceProvider
import di.Dependencies
import app.subscription.balance.SubscriptionBalanceContext
import app.subscription.dashboard.ActionsNavigatorDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * dependencies and tracker are public because WishToEffectsMapper reads them through its handler
 * reference; disposable is passed straight to BaseFeature.
 */
class SubscriptionDashboardReducer(
    val dependencies: Dependencies,
    private val navigation: ActionsNavigatorDelegate,
    val tracker: CompositeTracker,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : BaseFeature<DashboardState2, Wish, Effect, Event>(disposable) {

    /**
     * Start-up emits only NoOpEffect, which reduce answers with c.stay, so the initial state is
     * kept as it is.
     */
    override fun bootstrap(state: DashboardState2): Observable<Effect> =  Observable.just(NoOpEffect)

    /**
     * If the state is not Content, ofType drops it and the wish gives an empty stream. Otherwise a
     * new WishToEffectsMapper is built for this wish and maps the Content to that wish's effects.
     */
    override fun handleWish(state: DashboardState2, wish: Wish): Observable<Effect> =
        Observable.just(state)
            .ofType(Content::class.java)
            .flatMap(WishToEffectsMapper(wish, this))

    /**
     * c.owner is the current state and c.provider the effect. For example, a deactivation first
     * gives SecondConfirmTurnOff with an Inactive, pending section, which moves to a Content copy
     * that holds it. The success result then gives a second SecondConfirmTurnOff, whose
     * non-pending section replaces it.
     */
    override fun reduce(c: ServiceProvider<DashboardState2, Effect>): ReducedState<DashboardState2, Event> =
        when (val state = c.owner) {
            is Content -> when (val effect = c.provider) {
                is AddDataPackageEffect -> c.withPayload(ShowAddDataPackageEvent(effect.subscriptionContext))
                is TopUpWalletEffect -> c.withPayload(
                    ShowTopUpWalletEvent(
                        effect.dashboard
                    )
                )

                is DashboardWish2 ->
                    c.withPayload(DashboardUseCases)
                is LoadContentWish ->
                    c.withPayload(LoadContentEvent)
                is SecondConfirmTurnOff ->
                    ServiceProvider.transitionTo(
                        state.copy(dashboard = state.dashboard.copy(taltaZoSection = effect.taltaZoSection))
                    )

                is TurnOn -> c.withPayload(ShowElmeLinTurnOnEvent(effect.subscriptionContext))
                is Idle -> c.withPayload(IdleEvent)
                is CircularProgressStyleable -> {
                    c.withPayload(TopUpWish)
                }
                is ShowHeaderTitleEffect -> c.withPayload(HeaderTitleContent)
                is ElviTiaEffect -> c.withPayload(ShowElviTiaEvent(effect.subscriptionContext))
                is ErrorContentEffect -> c.withPayload(ErrorEvent(effect.error))
                is ShowRoamingDataEffect -> c.withPayload(ShowRoamingDataEvent(effect.roamingCallCode))

                is ShowTorriLinEffect -> c.withPayload(ShowTorriLinEvent(effect.dashboard.subscriptionContext))
                is NavigateByActionEffect -> c.withPayload(NavigateByActionEvent(effect.action))

                is NoOpEffect -> c.stay()
                is NavigateToPromoCoreInfoEffect -> c.withPayload(NavigateToPromoCoreInfoEvent(effect.message))
                else -> c.stay()
            }
            else -> c.stay()
        }

    /**
     * Most branches make one navigator call with data taken from the event. NavigateByActionEvent
     * goes to navigation.onResult instead, and events not matched here fall through to
     * super.handleEvent.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is ShowAddDataPackageEvent -> navigation.navigator.openAddDataPackage(event.subscriptionContext)
            is ShowTopUpWalletEvent -> event.dashboard.let {
                // With no taltaZoSection, plain top-up opens for the subscription context. With a
                // section, the balance screen gets the context plus the dashboard's wallet and
                // customTopUp.
                when (it.taltaZoSection) {
                    null -> navigation.navigator.openTopUp(it.subscriptionContext)
                    else -> navigation.navigator.openSubscriptionBalance(
                        SubscriptionBalanceContext(
                            it.subscriptionContext,
                            it.wallet,
                            it.customTopUp
                        )
                    )
                }
            }
            is ShowElviTiaEvent -> navigation.navigator.openTopUp(event.subscriptionContext)
            is HeaderTitleContent -> navigation.navigator.openHome()
            is ShowElmeLinTurnOnEvent -> navigation.navigator.turnOnElmeLin(event.subscriptionContext)
            is ShowRoamingDataEvent -> navigation.navigator.openPageWithFlag(event.roamingCallCode, true)
            is ShowTorriLinEvent -> navigation.navigator.openTorriLin(event.subscriptionContext)
            is NavigateByActionEvent -> navigation.onResult(event.action)
            else -> super.handleEvent(event)
        }
    }
}
