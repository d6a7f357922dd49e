/*
 * Runs the profile screen's state machine. Wishes and state entry produce flows of Ior values,
 * with one-off events on the Left side and effects on the Right, and reduce folds each effect into
 * the next state. Every call site of subscriptionFlow puts CloseEffect2 or WishAction in front of
 * it, so the reducer has left InitialState before ContentEffect arrives. Wishes that need loaded
 * content are acted on only while the state is a ContentState; in any other state they yield an
 * empty flow.
 */
package profile

import app.analytics.CompositeTracker
import app.analytics.Route2
import app.mvi.AbstractViewModelDelegate
import app.mvi.CloseEffect2
import app.mvi.DelegateFactory
import app.mvi.Effect
import app.mvi.Event
import app.mvi.NavigateBackEffect
import app.mvi.NoOpEffect
import app.mvi.StateOnlyInitialData
import app.scheduler.DispatchersProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import arrow.core.Ior
import kotlinx.coroutines.flow.flatMapConcat

/**
 * flatMapConcat, used for ChangePrimarySubscriptionWish, is an experimental coroutines API and
 * needs this opt-in.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class ProfileDelegate(
    initialData: StateOnlyInitialData<ProgressUpdateListener>,
    dispatchersProvider: DispatchersProvider,
    val useCases: ProfileUseCases,
    val analytics: CompositeTracker,
) : AbstractViewModelDelegate<Nothing?, ProgressUpdateListener, DashboardWish2>(initialData, dispatchersProvider) {

    /**
     * The view context type is Nothing?, so the argument is always null and every delegate starts
     * in InitialState.
     */
    override fun createInitialState(viewContext: Nothing?): ProgressUpdateListener = InitialState

    override fun handleWish(wish: DashboardWish2): Flow<Ior<Event, Effect>> {
        return when (wish) {
            is TopUpWish -> {
                // WishAction goes out before loading. From InitialState it moves the reducer to
                // ClosedState. From ContentState it switches to Refreshing, which keeps the old
                // content until ContentEffect replaces it.
                subscriptionFlow().onStart {
                    emit(Ior.Right(WishAction))
                }
            }

            is ChangePrimarySubscriptionWish -> {
                // The use case result is emitted once and handed to ObserveSubscriptionCoroutine,
                // which ignores it and reloads. flatMapConcat starts that reload only after the
                // change call has returned.
                flow(ChangePrimarySubscriptionCoroutine(this, wish)).flatMapConcat(ObserveSubscriptionCoroutine(this))
            }

            is EmailWish -> flowOf(Ior.Left(EmailEvent(wish.email)))
            is Idle -> {
                // The state is read once, when the wish arrives. InitialState and ClosedState drop
                // the wish, and the ProfileMenuActionWish branch below follows the same rule.
                val viewState = this.viewState.value
                when (viewState) {
                    is ContentState -> flow(ShowPickerLambda(this, viewState))
                    else -> emptyFlow()
                }
            }

            is ProfileMenuActionWish -> {
                val viewState = this.viewState.value
                when (viewState) {
                    is ContentState -> {
                        flow(ResolveNavigationLambda(wish, this, viewState))
                    }

                    else -> emptyFlow()
                }
            }
        }
    }

    /**
     * InitialState ignores ContentEffect, so content can only land after CloseEffect2 or
     * WishAction has moved to ClosedState. A failed load (NavigateBackEffect) keeps ClosedState, as
     * InitialState would load again at once; from ContentState it returns to InitialState.
     */
    override fun reduce(
        viewState: ProgressUpdateListener,
        effect: Effect
    ): ProgressUpdateListener = when (viewState) {
        is InitialState -> when (effect) {
            is CloseEffect2,
            is WishAction,
                -> ClosedState

            else -> viewState
        }

        is ClosedState -> when(effect) {
            is ContentEffect -> ContentState.Plain(effect.contentData)
            is NavigateBackEffect -> viewState
            else -> viewState
        }

        is ContentState -> when (effect) {
            is CloseEffect2 -> ClosedState
            is WishAction -> ContentState.Refreshing(viewState.contentData)
            is ContentEffect -> ContentState.Plain(effect.contentData)
            is NavigateBackEffect -> InitialState
            else -> viewState
        }
    }

    /**
     * InitialState and ClosedState both start a load and log the profile route each time this
     * runs; a ContentState yields only NoOpEffect.
     */
    override fun stateEffects(viewState: ProgressUpdateListener): Flow<Ior<Event, Effect>> {
        return when (viewState) {
            is InitialState, is ClosedState -> {
                analytics.trackSession(Route2.ProfileRoute())
                subscriptionFlow().onStart {
                    emit(Ior.Right(CloseEffect2))
                }
            }

            is ContentState -> flowOf(Ior.Right(NoOpEffect))
        }
    }

    fun subscriptionFlow(): MappedContentFlow {
        // Each call builds a new flow around LoadContentLambda; the flow builder runs it only when
        // that flow is collected.
        return MappedContentFlow(flow(LoadContentLambda(this)))
    }

    interface Factory : DelegateFactory<Nothing?, ProgressUpdateListener, ProfileDelegate>
}
