/*
 * Drives the manage recurring subscription screen as a state machine. bootstrap starts the primary
 * load for the first states, and handleWish turns user wishes into effects. reduce combines the
 * current state with each effect into a new state and possibly an event, and handleEvent turns
 * events into navigation or error handling. Both loads read the SubscriptionContext stored in the
 * presentation model. The flow runs from ManageSubscriptionAction through SuspendSummaryState to
 * PlainContent, and a LoadContentWish sent in PlainContent passes through PostContentLoading to
 * CancelPricePlanSuccessContent, or back to PlainContent on error.
 */
package app.subscription

import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.LoadingEffect
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.startup.StateTransition
import app.topup.EffectMapper
import app.mvi.PresentationModel
import app.home.section.SubscriptionContext
import app.subscription.model.FlowArgs
import app.subscription.model.ManageRecurringSubscriptionContent
import app.subscription.model.SubscriptionAction
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext
import checkout.CheckoutResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Represents the feature for the manage subscription screen.
 */
class ManageRecurringSubscriptionViewModel(
    private val interactor: ManageRecurringSubscriptionUseCases,
    private val navigatorHolder: NavigatorHolder,
    disposable: CompositeDisposable,
) : BaseFeature<ToolbarState, Wish, Effect, Event>(disposable) {

    /**
     * Reads the SubscriptionContext from the model; the cast throws ClassCastException if the
     * model is not a ManageRecurringSubscriptionPresentationModel.
     */
    private val PresentationModel<ToolbarState>.context: SubscriptionContext
        get() = (this as ManageRecurringSubscriptionPresentationModel).context

    override fun bootstrap(state: ToolbarState): Observable<out Effect> {

        // Only ManageSubscriptionAction and SuspendSummaryState start the primary load. The
        // LoadingEffect emitted first moves ManageSubscriptionAction to SuspendSummaryState before
        // any result arrives, and reduce handles UpdateContentEffect and ErrorContentEffect only
        // from SuspendSummaryState. The other states already hold content, so they emit only
        // NoOpEffect.
        return when (state) {
            is ManageSubscriptionAction, is SuspendSummaryState -> {
                interactor.primary.observe(model.context)
                    .map(EffectMapper(1))
                    .startWithItem(LoadingEffect)
            }

            is ContentState.PlainContent,
            is CancelPricePlanSuccessContent,
            is ContentState.PostContentLoading,
            -> Observable.just(NoOpEffect)
        }
    }

    /**
     * Wishes map to effects whatever currentState is, and reduce decides whether they matter. For
     * example, a ChangePricePlanWish during SuspendSummaryState yields an effect that keeps the
     * state and sends no event. LoadContentWish emits PostContentLoadingEffect first, then the
     * cancellation result, which LoadResultMapper turns into CancelPricePlanChangeSuccessEffect or
     * ErrorContentEffect.
     */
    override fun handleWish(currentState: ToolbarState, wish: Wish): Observable<out Effect> =
        when (wish) {
            is CloseWish -> Observable.just(CloseEffect)
            is ChangePricePlanWish -> Observable.just(ChangePricePlanEffect)
            is ActivateSubscriptionWish -> Observable.just(ActivateSubscriptionEffect)
            is RenewSubscriptionWish -> Observable.just(RenewSubscriptionEffect)
            is ShowSuspendSummaryWish -> Observable.just(ShowSuspendSummaryEffect)
            is LoadContentWish -> interactor.secondary.observe(model.context)
                .map(LoadResultMapper<Any, Any>())
                .startWithItem(PostContentLoadingEffect)
        }

    /**
     * An effect that a state does not list keeps the current state. An error in
     * SuspendSummaryState returns to ManageSubscriptionAction with an ErrorEvent; no load starts
     * again. RenewSubscriptionEffect expects contentData.action to be a RenewAction,
     * because the cast throws ClassCastException for any other action.
     */
    override fun reduce(services: StateTransition<ToolbarState, Effect>): ReducedState<ToolbarState, Event> =
        when (val state = services.owner) {
            is ManageSubscriptionAction -> when (val effect = services.provider) {
                is CloseEffect -> services.withPayload(CloseEvent)
                is LoadingEffect -> StateTransition.transitionTo(SuspendSummaryState)
                else -> services.stay()
            }

            is SuspendSummaryState -> when (val effect = services.provider) {
                is CloseEffect -> services.withPayload(CloseEvent)
                is UpdateContentEffect -> StateTransition.transitionTo(ContentState.PlainContent(effect.contentData))
                is ErrorContentEffect ->
                    StateTransition.transitionWithEvent(
                        ManageSubscriptionAction,
                        ErrorEvent(effect.error))
                else -> services.stay()
            }

            is ContentState.PlainContent -> when (val effect = services.provider) {
                is CloseEffect -> services.withPayload(CloseEvent)
                is ChangePricePlanEffect ->
                    services.withPayload(ChangePricePlanEvent)

                is ActivateSubscriptionEffect ->
                    services.withPayload(ActivateRecurringSubscriptionEvent)

                is RenewSubscriptionEffect ->
                    services.withPayload(
                        RenewRecurringSubscriptionEvent(
                            (state.contentData.action as SubscriptionAction.RenewAction).updateParams))

                is ShowSuspendSummaryEffect ->
                    services.withPayload(ShowSuspendSummaryEvent)

                is PostContentLoadingEffect -> StateTransition.transitionTo(ContentState.PostContentLoading(state.contentData))
                else -> services.stay()
            }

            is ContentState.PostContentLoading -> when (val effect = services.provider) {
                // On an error the plain content is shown again and the error is reported.
                is CancelPricePlanChangeSuccessEffect -> StateTransition.transitionTo(CancelPricePlanSuccessContent(effect.success))
                is ErrorContentEffect -> StateTransition.transitionWithEvent(ContentState.PlainContent(state.contentData), ErrorEvent(effect.error))
                else -> services.stay()
            }

            is CancelPricePlanSuccessContent -> when (val effect = services.provider) {
                is CloseEffect -> services.withPayload(CloseEvent)
                else -> services.stay()
            }
        }

    /**
     * Navigation uses model.context, except for the renew flow, which uses the context carried by
     * the event. ErrorEvent goes to the base feature, and any event not listed here is ignored.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> navigatorHolder.navigator.close(true)
            is ChangePricePlanEvent -> navigatorHolder.navigator.openSubscriptionFlow(FlowArgs.ChangePricePlan, model.context)

            is ActivateRecurringSubscriptionEvent -> navigatorHolder.navigator.openSubscriptionFlow(
                FlowArgs.Activation,
                model.context)

            is RenewRecurringSubscriptionEvent -> navigatorHolder.navigator.openRecurringSubscriptionSummary(FlowArgs.Renew, event.context)

            is ShowSuspendSummaryEvent -> navigatorHolder.navigator.openSuspendSummary(model.context)

            is ErrorEvent -> super.handleEvent(event)
        }
    }

    /**
     * Emitted when the price plan change was cancelled successfully.
     * @param success the result of the cancellation
     */
    data class CancelPricePlanChangeSuccessEffect(val success: CheckoutResult.CheckoutSuccess) :
        Effect

    /**
     * Carries the loaded content of the screen.
     */
    data class UpdateContentEffect(val contentData: ManageRecurringSubscriptionContent) : Effect

    /**
     * Marker effects emitted by handleWish; reduce turns each into its matching event only while
     * in PlainContent and keeps the state in every other state.
     */
    data object ChangePricePlanEffect : Effect
    data object ActivateSubscriptionEffect : Effect
    data object RenewSubscriptionEffect : Effect
    data object ShowSuspendSummaryEffect : Effect
    /**
     * First item of the LoadContentWish stream. In PlainContent it moves to PostContentLoading
     * with the same contentData, where CloseEffect and the marker effects keep the state until the
     * result arrives.
     */
    data object PostContentLoadingEffect : Effect

    /**
     * Events without data, handled in handleEvent by opening a subscription flow with
     * model.context.
     */
    data object ChangePricePlanEvent : Event
    data object ActivateRecurringSubscriptionEvent : Event
    /**
     * Holds the updateParams of the content's RenewAction, built in reduce from PlainContent, and
     * passed to the summary with FlowArgs.Renew.
     */
    data class RenewRecurringSubscriptionEvent(val context: UpdateRecurringSubscriptionSummaryContext) :
        Event

    /**
     * Sent only from PlainContent; handleEvent opens the suspend summary for model.context.
     */
    data object ShowSuspendSummaryEvent : Event
}
