/*
 * Drives a subscription screen as an MVI feature: wishes become effect streams, reduce turns each
 * effect into a new state and an optional event, and handleEvent carries those events out through
 * the navigator. Three actions, AssignNew, Confirm and Restart, call their use case with the
 * model's subscription context. Their results map to LoadingState on success or to
 * ErrorContentEffect on failure. Every other action becomes NavigateByActionEffect. Handling
 * wishes and reducing both read presentationModel, so it must be set before either runs.
 */
package app.garrevex

import app.action.Action
import mnp.MnpAssignNewUseCase
import mnp.MnpConfirmUseCase
import mnp.MnpRestartUseCase
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NavigateByActionEffect
import app.mvi.NavigateByActionEvent
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.services.GarreVexServices
import app.startup.ServiceProvider
import app.startup.StateTransition

/**
 * presentationModel must be an GarreVexPresentationModel. Every cast below fails otherwise.
 */
class GarreVexPresenter(
        val services: GarreVexServices,
        val actionsNavigator: NavigatingActionsNavigator,
        disposables: io.reactivex.rxjava3.disposables.CompositeDisposable)
    : BaseFeature<GarreVexState, GarreVexWish, Effect, Event>(disposables) {

    /**
     * Both wish kinds end in handleAction. ActionFromDetailsWish takes its action from the model's
     * details rather than from the wish.
     */
    override fun handleWish(state: GarreVexState, wish: GarreVexWish): io.reactivex.rxjava3.core.Observable<Effect> =
            when (wish) {
                is ActionFromDetailsWish -> {

                    // With a null action the stream completes empty, so no effect and no state
                    // change follow. Int.MAX_VALUE lifts flatMap's cap on how many inner streams
                    // it subscribes to at once.
                    val action = (presentationModel as GarreVexPresentationModel).subscription.details.action
                    // A null action is wrapped as arrow.core.None and a present one as arrow.core.Some.
                    // EitherToOptionalMapper then decides what reaches DispatchingFunction, which
                    // calls handleAction.
                    io.reactivex.rxjava3.core.Observable.just<arrow.core.Option<Action>>(if (action != null) arrow.core.Some(action) else arrow.core.None)
                            .flatMap(EitherToOptionalMapper, Int.MAX_VALUE)
                            .flatMap(DispatchingFunction(this), Int.MAX_VALUE)
                }
                is ActionWish -> {

                    handleAction(wish.action)
                }
            }


    /**
     * Both state kinds emit NoOpEffect, which reduce answers with stay, so start-up leaves the
     * state unchanged.
     */
    override fun bootstrap(state: GarreVexState): io.reactivex.rxjava3.core.Observable<Effect> =
            when(state) {
                is Content,
                is InputVerificationCodeWishMaker -> io.reactivex.rxjava3.core.Observable.just<Effect>(
                        NoOpEffect
                )
            }

    override fun handleEvent(event: Event) {
        // Any event not matched here gets no handling. CloseEvent uses the wrapped Navigator
        // rather than the delegated ActionsNavigator.
        when(event) {
            is NavigateByActionEvent ->   actionsNavigator.onResult(event.action)
            is CloseEvent ->    actionsNavigator
                   .navigator
                    .close()
            is ErrorEvent ->    super.handleEvent(event)
        }
    }

    override fun reduce(providers: StateTransition<GarreVexState, Effect>): ReducedState<GarreVexState, Event> {
        val effect = providers.provider
        // A successful Confirm yields LoadingState, which restores Content and emits CloseEvent,
        // so handleEvent calls navigator.close(). A failed one yields ErrorContentEffect, which
        // restores Content and emits an ErrorEvent for the base class to handle. CloseEffect alone
        // switches to InputVerificationCodeWishMaker and emits no event.
        return when (effect) {
            is NavigateByActionEffect ->
                ServiceProvider.transitionWithEvent(
                        Content((presentationModel as GarreVexPresentationModel).subscription.details),
                        NavigateByActionEvent(effect.action)
                )
            is CloseEffect ->
                ServiceProvider.transitionTo(InputVerificationCodeWishMaker)
            is LoadingState -> ServiceProvider.transitionWithEvent(
                    Content((presentationModel as GarreVexPresentationModel).subscription.details),
                    CloseEvent)
            is ErrorContentEffect ->
                ServiceProvider.transitionWithEvent(
                        Content((presentationModel as GarreVexPresentationModel).subscription.details),
                        ErrorEvent(effect.error)
                )
            is NoOpEffect -> providers.stay()
            else -> providers.stay()
        }
    }

    // MNP actions run their use case and start with the close effect; any other action is navigated to.
    fun handleAction(action: Action): io.reactivex.rxjava3.core.Observable<Effect> =
        when (action) {

            is Action.AssignNew ->
                (services.assignNewUseCase as MnpAssignNewUseCase).observe(
                        (presentationModel as GarreVexPresentationModel).subscription.subscriptionContext
                )
                        .map(ContentResultMapper<Any, Any>())
                        .p(CloseEffect)
            is Action.Confirm ->
                (services.confirmUseCase as MnpConfirmUseCase).observe(
                        (presentationModel as GarreVexPresentationModel).subscription.subscriptionContext
                )
                        .map(ContentResultMapper<Any, Any>())
                        .p(CloseEffect)

            is Action.Restart ->
                (services.restartUseCase as MnpRestartUseCase).observe(
                        (presentationModel as GarreVexPresentationModel).subscription.subscriptionContext
                )
                        .map(ContentResultMapper<Any, Any>())
                        .p(CloseEffect)

            else -> io.reactivex.rxjava3.core.Observable.just<Effect>(NavigateByActionEffect(action))
        }

}
