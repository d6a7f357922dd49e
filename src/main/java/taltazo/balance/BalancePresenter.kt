package taltazo.balance

import app.core.Either
import app.error2.ErrorInfo
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.navigation4.AppNavigator
import app.startup.StateTransition
import balance.BalanceLoadFailed
import balance.BalanceLoaded
import balance.BalanceLoading
import balance.BalanceState
import balance.BalanceUpdate
import balance.NavigateBackUpdate
import balance.TopUpBalanceUpdate
import balance2.BalanceContent
import balancesummary.GetBalanceSummaryUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The balance screen's presenter: loads the subscription's balances and auto refill (TaltaZo) from
 * the backend, closes the screen and opens the wallet top-up.
 */
class BalancePresenter(
    private val getBalanceSummary: GetBalanceSummaryUseCase,
    private val navigator: AppNavigator,
    disposable: CompositeDisposable,
) : BaseFeature<BalanceState, BalanceUpdate, Effect, Event>(disposable) {

    private val context get() = (presentationModel as BalancePresentationModel).context

    override fun bootstrap(state: BalanceState): Observable<out Effect> = when (state) {
        is BalanceLoading -> getBalanceSummary.observe(context.subscriptionContext).map(::toEffect)
        is BalanceLoaded, is BalanceLoadFailed -> Observable.just(NoOpEffect)
    }

    override fun handleWish(state: BalanceState, wish: BalanceUpdate): Observable<out Effect> = when (wish) {
        is NavigateBackUpdate -> Observable.just(CloseEffect)
        is TopUpBalanceUpdate -> Observable.just(TopUpEffect)
        else -> Observable.just(NoOpEffect)
    }

    override fun reduce(transition: StateTransition<BalanceState, Effect>): ReducedState<BalanceState, Event> =
        when (val effect = transition.provider) {
            is ContentEffect -> StateTransition.transitionTo(BalanceLoaded(effect.content))
            is ErrorContentEffect -> StateTransition.transitionWithEvent(BalanceLoadFailed, ErrorEvent(effect.error))
            is CloseEffect -> transition.withPayload(CloseEvent)
            // The top-up opens only once the balance is shown.
            is TopUpEffect -> if (transition.owner is BalanceLoaded) transition.withPayload(TopUpEvent) else transition.stay()
            else -> transition.stay()
        }

    /** Navigation happens here; errors go on to the screen. */
    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> navigator.close(true)
            is TopUpEvent -> navigator.openTopUpWallet(context.subscriptionContext)
            else -> super.handleEvent(event)
        }
    }

    private fun toEffect(result: Either<ErrorInfo, BalanceContent>): Effect = when (result) {
        is Either.Success -> ContentEffect(result.value)
        is Either.Failure -> ErrorContentEffect(result.error)
    }

    data class ContentEffect(val content: BalanceContent) : Effect

    data object TopUpEffect : Effect

    data object TopUpEvent : Event
}
