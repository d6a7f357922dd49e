/*
 * Runs the dashboard screen as a state machine: bootstrap and handleWish turn inputs into effect
 * streams, reduce folds each effect into a new ScreenState or an event, and handleEvent acts on
 * those events through the navigator wrapper or the base class. Every content load starts with
 * CloseEffect, which moves Idle or Content to Loading, followed by an update or error effect from
 * the content source. Navigation effects become events only while the state is ContentState, and
 * other states ignore them.
 */
package app.mgm3

import app.analytics.CompositeTracker
import app.analytics.MgmRoute
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NavigateByActionEffect
import app.mvi.NavigateByActionEvent
import app.mvi.NavigateByUrlEvent
import app.mvi.NavigateToSubscriptionPickerEffect
import app.mvi.NavigateToSubscriptionPickerEvent
import app.mvi.ReducedState
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import app.core.Either
import app.startup.StateTransition as Transition
import app.rx.applySchedulers
import app.rx.toObservable

class MgmDashboardUseCases(
    private val mgmDashboardPresentationModel: MgmDashboardUseCases2,
    private val analytics: CompositeTracker,
    private val navigation: ActionsNavigatorWrapper,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : BaseFeature<ScreenState, MgmDashboardWish, Effect, Event>(disposable) {

    /**
     * Example: from ContentState, CloseEffect gives Loading, then UpdateContentEffect gives a new
     * ContentState, while an ErrorContentEffect in Loading returns to Idle and emits ErrorEvent.
     * Any effect a state has no branch for is dropped with stay().
     */
    override fun reduce(transition: Transition<ScreenState, Effect>): ReducedState<ScreenState, Event> {
        // owner is the current state and provider the effect being applied to it.
        val owner = transition.owner
        val event = transition.provider
        // No else branch here, so a new ScreenState subtype needs a branch added here and in
        // bootstrap.
        return when (owner) {
            is IdleState -> when (event) {
                is CloseEffect -> Transition.transitionTo(LoadingState)
                else -> transition.stay()
            }
            is LoadingState -> when (event) {
                is UpdateContentEffect -> Transition.transitionTo(ContentState(event.contentData))
                is ErrorContentEffect -> Transition.transitionWithEvent(IdleState, ErrorEvent(event.error))
                else -> transition.stay()
            }
            is ContentState -> when (event) {
                is CloseEffect -> Transition.transitionTo(LoadingState)
                is ContentLoader -> transition.withPayload(CloseEvent)
                is UseCases -> transition.withPayload(NavigateByUrlEvent(owner.contentData.howItWorksLink))
                is NavigateBackWishMarker -> transition.withPayload(DashboardUseCases)
                is NavigateToSubscriptionPickerEffect -> transition.withPayload(NavigateToSubscriptionPickerEvent(event.pickerContent))
                is NavigateByActionEffect -> transition.withPayload(NavigateByActionEvent(event.action))
                else -> transition.stay()
            }
        }
    }

    /**
     * Every state reloads content, so a restored ContentState is refreshed. Only IdleState also
     * tracks the session, so resuming from Loading or Content does not track it again.
     */
    override fun bootstrap(state: ScreenState): Observable<Effect> {
        return when (state) {
            is IdleState -> {
                analytics.trackSession(MgmRoute())
                startWithDefaultContent()
            }
            is LoadingState -> startWithDefaultContent()
            is ContentState -> startWithDefaultContent()
        }
    }

    override fun handleWish(currentState: ScreenState, wish: MgmDashboardWish): Observable<Effect> {
        // Marker wishes map to single effects that reduce turns into events. NextWish2 emits
        // nothing unless the current state is ContentState, because ofType filters out other
        // states.
        return when (wish) {
            is LoadContent -> Observable.just<Effect>(ContentLoader)
            is RefreshContentWish -> Observable.just<Effect>(UseCases)
            is LoadContentWish -> Observable.just<Effect>(NavigateBackWishMarker)
            is NextWish2 -> Observable.just(currentState)
                .ofType(ContentState::class.java)
                .map(ContentToDataMapper()).map<Effect>(PickerContentMapper())
            is ChangePrimarySubscriptionWish -> {
                val subscriptionContext = wish.selectedSubscription.subscriptionContext
                // rxSingle wraps the suspending call in a Single that runs it only when
                // subscribed.
                val changeResult = rxSingle {
                    ChangePrimarySubscriptionUseCase(mgmDashboardPresentationModel, subscriptionContext).run()
                }
                val dispatcher = mgmDashboardPresentationModel.dispatcher
                // Trace: CloseEffect goes out first and moves Content to Loading. On success,
                // startWithDefaultContent emits another CloseEffect, which is ignored in Loading,
                // and then the new content. On failure, ErrorContentEffect sends Loading back to
                // Idle with an ErrorEvent.
                toObservable(dispatcher, applySchedulers(dispatcher, changeResult))
                    .flatMap { result ->
                        // A changed primary subscription reloads the content; a failure is shown.
                        when (result) {
                            is Either.Success -> startWithDefaultContent()
                            is Either.Failure -> Observable.just<Effect>(ErrorContentEffect(result.error))
                        }
                    }
                    .startWithItem(CloseEffect)
            }
            is NavigateByActionWish -> Observable.just<Effect>(NavigateByActionEffect(wish.action))
            is NavigateByDiscountActionWish -> Observable.just<Effect>(NavigateByActionEffect(wish.action))
        }
    }

    /**
     * Close, URL and DashboardUseCases events call the event handler, action events go to the
     * delegated ResultListener, picker and error events go to the base class, and any other event
     * is ignored.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> navigation.navigator.openContacts()
            is NavigateByUrlEvent -> navigation.navigator.openLink(event.url)
            is DashboardUseCases -> navigation.navigator.openInviteCrewMember()
            is NavigateByActionEvent -> navigation.onResult(event.action)
            is NavigateToSubscriptionPickerEvent, is ErrorEvent -> super.handleEvent(event)
            else -> Unit
        }
    }

    /**
     * CloseEffect must come first, because from Idle an update or error effect without it would
     * hit stay() and be lost.
     */
    fun startWithDefaultContent(): Observable<Effect> {
        return mgmDashboardPresentationModel.getContent().map(ResultToStateMapper())
            .startWithItem(CloseEffect)
    }
}
