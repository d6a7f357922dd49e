package taltazo.balance

import app.core.Either
import app.messaging.ArticleLoader
import app.error2.ErrorInfo
import app.home.section.SubscriptionContext
import app.home.section.TaltaZoSection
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
import app.observable.ObservableParamsUseCase
import app.startup.StateTransition
import app.taltazo.balance.BalanceState
import balance.BalanceUpdate
import balance.ConfirmTurnOffTaltaZoUpdate
import app.wish.NavigateBackWishMarker
import balance.TopUpBalanceUpdate
import balance2.BalanceContent
import balance2.BalanceTaltaZoSection
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import screen.AutoRefillMessage
import taltazo.usecase.ActivateTaltaZoUseCase
import taltazo.usecase.DeactivateTaltaZoUseCase

/**
 * The balance screen's presenter: builds the screen from the balances the dashboard had and the
 * auto refill (TaltaZo) that the subscription repository keeps (ArticleLoader; a failed load shows
 * the unexpected error), turns auto refill on, or off once the user confirms, closes the screen and opens the
 * wallet top-up.
 */
class BalancePresenter(
    private val getBalanceSummary: ArticleLoader,
    private val activateTaltaZo: ActivateTaltaZoUseCase,
    private val deactivateTaltaZo: DeactivateTaltaZoUseCase,
    private val navigator: AppNavigator,
    disposable: CompositeDisposable,
) : BaseFeature<BalanceState, BalanceUpdate, Effect, Event>(disposable) {

    private val context get() = (presentationModel as BalancePresentationModel).context

    override fun bootstrap(state: BalanceState): Observable<out Effect> = when (state) {
        is BalanceState.Loading -> getBalanceSummary.observe(context).map(::ContentEffect)
        is BalanceState.Loaded, is BalanceState.Failed -> Observable.just(NoOpEffect)
    }

    override fun handleWish(state: BalanceState, wish: BalanceUpdate): Observable<out Effect> = when (wish) {
        is NavigateBackWishMarker -> Observable.just(CloseEffect)
        is TopUpBalanceUpdate -> Observable.just(TopUpEffect)
        // Turning on needs no confirmation; turning off asks first.
        is ToggleTaltaZoWish -> if (wish.enabled) change(state, activateTaltaZo) else Observable.just(ConfirmTurnOffEffect)
        is ConfirmTurnOffTaltaZoUpdate -> change(state, deactivateTaltaZo)
        else -> Observable.just(NoOpEffect)
    }

    /** Marks the shown auto refill pending, then shows what the backend answers (or its error). */
    private fun change(
        state: BalanceState,
        useCase: ObservableParamsUseCase<Either<ErrorInfo, TaltaZoSection>, SubscriptionContext>,
    ): Observable<Effect> {
        if (state !is BalanceState.Loaded) return Observable.just(NoOpEffect)
        val pending = TaltaZoEffect(state.content.taltaZo.taltaZoSection.copy(isPending = true))
        return useCase.observe(context.subscriptionContext).map<Effect> { result ->
            when (result) {
                is Either.Success -> TaltaZoEffect(result.value)
                is Either.Failure -> ErrorContentEffect(result.error)
            }
        }.startWithItem(pending)
    }

    override fun reduce(transition: StateTransition<BalanceState, Effect>): ReducedState<BalanceState, Event> {
        val state = transition.owner
        return when (val effect = transition.provider) {
            is ContentEffect -> StateTransition.transitionTo(BalanceState.Loaded(effect.content))
            is TaltaZoEffect -> if (state is BalanceState.Loaded) {
                val taltaZo = BalanceTaltaZoSection.withSection(state.content.taltaZo, effect.section)
                StateTransition.transitionTo(BalanceState.Loaded(BalanceContent.withTaltaZo(state.content, taltaZo)))
            } else transition.stay()
            // A failed change leaves the balance shown, settled again, and tells why in a snackbar.
            is ErrorContentEffect -> if (state is BalanceState.Loaded) {
                val taltaZo = state.content.taltaZo
                val settled = BalanceTaltaZoSection.withSection(taltaZo, taltaZo.taltaZoSection.copy(isPending = false))
                StateTransition.transitionWithEvent(BalanceState.Loaded(BalanceContent.withTaltaZo(state.content, settled)), ErrorEvent(effect.error))
            } else StateTransition.transitionWithEvent(BalanceState.Failed, ErrorEvent(effect.error))
            is ConfirmTurnOffEffect -> transition.withPayload(AutoRefillMessage.ConfirmTurnOff)
            is CloseEffect -> transition.withPayload(CloseEvent)
            // The top-up opens only once the balance is shown.
            is TopUpEffect -> if (state is BalanceState.Loaded) transition.withPayload(TopUpEvent) else transition.stay()
            else -> transition.stay()
        }
    }

    /** Navigation happens here; errors and the turn-off question go on to the screen. */
    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> navigator.close(true)
            is TopUpEvent -> navigator.openTopUpWallet(context.subscriptionContext)
            else -> super.handleEvent(event)
        }
    }

    data class ContentEffect(val content: BalanceContent) : Effect

    /** The auto refill as the backend has it now (or pending, while it changes). */
    data class TaltaZoEffect(val section: TaltaZoSection) : Effect

    data object ConfirmTurnOffEffect : Effect

    data object TopUpEffect : Effect

    data object TopUpEvent : Event
}
