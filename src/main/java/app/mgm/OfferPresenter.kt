/*
 * Runs the not-available-for-offer screen as an MVI feature. bootstrap loads content for the
 * presentation model's context, handleWish turns wishes into effects, reduce folds each effect
 * into the Initial or Content state and may attach an event, and handleEvent carries that event
 * out through the router's navigator. Analytics go through navigator, which the consumers built
 * with this presenter also read. Help actions only lead to navigation in Content, because the help
 * URL, phone number and email feed come from the loaded content.
 */
package app.mgm

import app.analytics.CompositeTracker
import app.analytics.MgmDataOfferSession
import app.analytics.MgmStandardOfferSession
import app.analytics.AnalyticsEvent
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.Event
import app.mvi.NavigateByActionEffect
import app.mvi.NavigateByActionEvent
import app.mvi.NavigateByUrlEvent
import app.mvi.NavigateToCallPhoneNumberEvent
import app.mvi.NavigateToChatEvent
import app.mvi.NavigateToEmailEvent
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.mgm.MgmNotAvailableForOfferUseCases as InsetsAdjuster
import app.startup.StateTransition
import browser.BrowserContext
import mgm.notavailable.MgmNotAvailableForContext.MgmNotAvailableForDataOfferContext
import mgm.notavailable.MgmNotAvailableForContext.MgmNotAvailableForStandardOfferContext

/**
 * The disposeBag goes to BaseFeature. tracker supplies the help mapper that bootstrap uses,
 * navigator records sessions and events, and actionsNavigator does the navigation.
 */
class OfferPresenter(
    private val tracker: InsetsAdjuster,
    internal val navigator: CompositeTracker,
    private val actionsNavigator: NavigatorActionsRouter,
    disposeBag: io.reactivex.rxjava3.disposables.CompositeDisposable,
) : BaseFeature<NavigateBackWishMarker, OfferWish, Effect, Event>(disposeBag) {

    /**
     * Each wish maps to one effect. Except for close, the effect is wrapped so that its analytics
     * event is tracked when it is subscribed, before the effect is emitted. Nothing runs on
     * dispose. For example, NavigateByActionWish tracks the migration subscription event through
     * MnpOperatorProvider kind 0.
     */
    override fun handleWish(
        currentState: NavigateBackWishMarker,
        wish: OfferWish
    ): io.reactivex.rxjava3.core.Observable<out Effect> =
        when (wish) {
            is CloseWish -> io.reactivex.rxjava3.core.Observable.just<Effect>(CloseEffect)
            is OpenFaqWish -> io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle(io.reactivex.rxjava3.core.Observable.just<Effect>(OpenFaqEffect), DelegatingProvider(0, this), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
            is OpenChatWish -> io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle(io.reactivex.rxjava3.core.Observable.just<Effect>(OpenChatEffect), { navigator.trackEvent(AnalyticsEvent.MgmMigrationChatHelpdeskEvent()) }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
            is CallPhoneWish -> io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle(io.reactivex.rxjava3.core.Observable.just<Effect>(CallPhoneEffect), ServiceProvider(0, this), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
            is EmailWish -> io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle(io.reactivex.rxjava3.core.Observable.just<Effect>(EmailEffect), { navigator.trackEvent(AnalyticsEvent.MgmMigrationMailHelpdeskEvent()) }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
            is NavigateByActionWish ->
                io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle(
                    io.reactivex.rxjava3.core.Observable.just<Effect>(NavigateByActionEffect(action = wish.action)),
                    MnpOperatorProvider(0, this),
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                )
        }

    /**
     * Only the six navigation events are acted on, and all others are ignored. The phone
     * application is opened with false, and NavigateByActionEvent is passed on through the
     * router's onResult.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> actionsNavigator.navigator.closeScreen(true)
            is NavigateByUrlEvent -> actionsNavigator.navigator.openLink(
                BrowserContext(event.url)
            )
            is NavigateToChatEvent -> actionsNavigator.navigator.chat()
            is NavigateToCallPhoneNumberEvent -> actionsNavigator.navigator.openPhoneApplication(
                event.phoneNumber,
                false
            )
            is NavigateToEmailEvent -> actionsNavigator.navigator.openEmail(
                event.emailFeed
            )
            is NavigateByActionEvent -> actionsNavigator.onResult(
                event.action
            )
            else -> Unit
        }
    }

    /**
     * transition.owner is the current state and transition.provider is the effect. In Initial,
     * only close emits an event, so a help effect that arrives before content loads is dropped by
     * stay(). In Content, each help effect becomes an event built from the content; for example,
     * OpenFaqEffect becomes NavigateByUrlEvent(contentData.helpUrl). A later UpdateContentEffect
     * falls to stay(), so shown content is kept.
     */
    override fun reduce(
        transition: StateTransition<NavigateBackWishMarker, Effect>,
    ): ReducedState<NavigateBackWishMarker, Event> =
        when (val currentState = transition.owner) {
            is Initial ->
                when (val effect = transition.provider) {
                    is CloseEffect -> transition.withPayload(CloseEvent)
                    is UpdateContentEffect -> StateTransition.transitionTo<NavigateBackWishMarker, Event>(Content(effect.contentData))
                    is NoOpEffect -> transition.stay()
                    else -> transition.stay()
                }
            is Content ->
                when (val effect = transition.provider) {
                    is CloseEffect -> transition.withPayload(CloseEvent)
                    is OpenFaqEffect -> transition.withPayload(NavigateByUrlEvent(currentState.contentData.helpUrl))
                    is OpenChatEffect -> transition.withPayload(NavigateToChatEvent)
                    is CallPhoneEffect -> transition.withPayload(NavigateToCallPhoneNumberEvent(currentState.contentData.helpDeskPhoneNumber))
                    is EmailEffect -> transition.withPayload(NavigateToEmailEvent(currentState.contentData.emailFeed))
                    is NavigateByActionEffect -> transition.withPayload(NavigateByActionEvent(action = effect.action))
                    else -> transition.stay()
                }
        }

    /**
     * Only Initial tracks a session and requests content. Content emits NoOpEffect, which reduce
     * ignores, so bootstrapping again neither re-tracks the session nor refetches content.
     */
    override fun bootstrap(
        state: NavigateBackWishMarker
    ): io.reactivex.rxjava3.core.Observable<out Effect> =
        when (state) {
            is Initial -> {
                // presentationModel must be a MgmNotAvailableForOfferPresentationModel; otherwise
                // this cast throws ClassCastException.
                val context = (presentationModel as MgmNotAvailableForOfferPresentationModel).context
                when (context) {
                    is MgmNotAvailableForStandardOfferContext -> {
                        navigator.trackSession(MgmStandardOfferSession())
                    }
                    is MgmNotAvailableForDataOfferContext -> {
                        navigator.trackSession(MgmDataOfferSession())
                    }
                }
                // The content is passed through ContentToUiMapper, which wraps it in
                // UpdateContentEffect for reduce.
                tracker.helpMapper.contentFor((presentationModel as MgmNotAvailableForOfferPresentationModel).context)
                    .k(ContentToUiMapper)
            }
            is Content -> io.reactivex.rxjava3.core.Observable.just<Effect>(NoOpEffect)
        }
}
