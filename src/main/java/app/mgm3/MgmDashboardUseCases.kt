package app.mgm3

import actions.ActionWishSubscribeConsumer
import app.analytics.CompositeTracker
import app.analytics.MgmRoute
import app.mvi.BaseFeature
import app.mvi.CloseEffect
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
import callbacks.FeatureCallback
import consumers.FeatureSubscribeConsumer
import app.garrevex.DispatchingFunction
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import app.verification.state.ResultEffectMapper
import app.startup.StateTransition as Transition
import app.rx.applySchedulers
import app.rx.toObservable

internal class MgmDashboardUseCases(
    private val mgmDashboardPresentationModel: MgmDashboardUseCases2,
    private val analytics: CompositeTracker,
    private val navigation: ActionsNavigatorWrapper,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : BaseFeature<WishAction, Event, Effect>(disposable) {

    /**
     * Idle and Content move to Loading on CloseEffect; Loading settles on ContentState or, on
     * error, returns to Idle with an ErrorEvent. Other Content effects only emit an event.
     */
    override fun reduce(transition: Transition<WishAction, Effect>): ReducedState<WishAction, Event> {
        val owner = transition.state
        val event = transition.effect
        // No else branch here, so a new WishAction subtype needs a branch added here and in
        // startFeature.
        return when (owner) {
            is IdleState -> when (event) {
                is CloseEffect -> Transition.transitionTo(LoadingState)
                else -> transition.stay()
            }
            is LoadingState -> when (event) {
                is ContentLoadedEffect -> Transition.transitionTo(ContentState(event.contentData))
                is ErrorContentEffect -> Transition.transitionWithEvent(IdleState, ErrorEvent(event.info))
                else -> transition.stay()
            }
            is ContentState -> when (event) {
                is CloseEffect -> Transition.transitionTo(LoadingState)
                is ContentLoader -> transition.withPayload(CloseEvent)
                is UseCases -> transition.withPayload(NavigateByUrlEvent(owner.contentData.url))
                is NavigateBackWishMarker -> transition.withPayload(DashboardUseCases)
                is NavigateToSubscriptionPickerEffect -> transition.withPayload(NavigateToSubscriptionPickerEvent(event.pickerContent))
                is NavigateByActionEffect -> transition.withPayload(NavigateByActionEvent(event.action))
                else -> transition.stay()
            }
        }
    }

    override fun startFeature(state: WishAction): Observable<Effect> {
        return when (state) {
            is IdleState -> {
                // The session is tracked only when starting from Idle, so restarts from Loading or
                // Content are not counted again.
                analytics.trackSession(MgmRoute())
                startWithDefaultContent()
            }
            is LoadingState -> startWithDefaultContent()
            is ContentState -> startWithDefaultContent()
        }
    }

    override fun executeWish(currentState: WishAction, wish: MgmDashboardWish): Observable<Effect> {
        // NextWish2 emits nothing unless the current state is ContentState, because ofType filters
        // the other states out.
        return when (wish) {
            is LoadContent -> Observable.just(ContentLoader)
            is RefreshContentWish -> Observable.just(UseCases)
            is LoadContentWish -> Observable.just<Effect>(NavigateBackWishMarker)
                .doOnSubscribe(FeatureCallback(8, this))
            is NextWish2 -> Observable.just(currentState)
                .ofType(ContentState::class.java)
                .map(ContentToDataMapper()).map(PickerContentMapper())
            is ChangePrimarySubscriptionWish -> {
                val subscriptionContext = wish.selectedSubscription.subscriptionContext
                // rxSingle is cold: the change request starts only when the chain is subscribed.
                val changeResult = rxSingle {
                    ChangePrimarySubscriptionUseCase(mgmDashboardPresentationModel, subscriptionContext).run()
                }
                val dispatcher = mgmDashboardPresentationModel.dispatcher
                // CloseEffect goes first so the feature is in Loading before the change result
                // arrives.
                toObservable(dispatcher, applySchedulers(dispatcher, changeResult))
                    .flatMap(DispatchingFunction(this, 1))
                    .map(ResultEffectMapper(2))
                    .startWithItem(CloseEffect)
            }
            is NavigateByActionWish -> Observable.just<Effect>(NavigateByActionEffect(wish.action))
                .doOnSubscribe(ActionWishSubscribeConsumer(this, wish))
            is NavigateByDiscountActionWish -> Observable.just<Effect>(NavigateByActionEffect(wish.action))
                .doOnSubscribe(FeatureSubscribeConsumer(this))
        }
    }

    /**
     * Close, URL, back and action events are consumed here; only picker and error events reach
     * super, and anything else is dropped.
     */
    override fun publishEvent(event: Event) {
        when (event) {
            is CloseEvent -> navigation.navigator.onClose()
            is NavigateByUrlEvent -> navigation.navigator.setTitle(event.url)
            is DashboardUseCases -> navigation.navigator.navigateBack()
            is NavigateByActionEvent -> navigation.onResult(event.action)
            is NavigateToSubscriptionPickerEvent, is ErrorEvent -> super.publishEvent(event)
            else -> Unit
        }
    }

    fun startWithDefaultContent(): Observable<Effect> {
        // In Loading only content and error effects change state, so the leading CloseEffect must
        // move Idle or Content there first.
        return mgmDashboardPresentationModel.content.map(ResultToStateMapper())
            .startWithItem(CloseEffect)
    }
}
