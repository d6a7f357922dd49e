/*
 * Drives the invite screen as a state machine over Idle, Loading and the menu state. bootstrap
 * starts loading, handleWish turns wishes into effect streams, reduce maps each effect to a new
 * state or an event, and handleEvent carries events out through the navigator or BaseFeature. The
 * menuKind field switches between the main menu and the contacts-access rationale.
 */
package app.mgm.invite

import app.analytics.CompositeTracker as Analytics
import app.analytics.AnalyticsEvent
import app.analytics.InviteRoute as InviteCrewMemberScreenEvent
import browser.BrowserMode
import browser.BrowserContext as BrowserParams
import callback.SubscribeCallback
import consumer.IndexedConsumer
import app.mgm.invite.InviteCrewMemberMenuState.MenuKind
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.rx3.rxSingle
import app.mvi.NavigateBackEffect as BackPressedEffect
import app.mvi.BaseFeature
import app.mvi.CloseEvent as CloseScreenEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect as ErrorEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.LoadingEffect as LoadingStartedEffect
import app.mvi.NoOpEffect
import app.startup.StateTransition
import app.mvi.ReducedState
import schedulers.AppSchedulers
import java.io.Serializable

class InviteCrewMemberPresenter(
    val analytics: Analytics,
    val interactor: InviteCrewMemberInteractor,
    val navigation: InviteCrewMemberNavigation,
    disposables: CompositeDisposable,
) : BaseFeature<InviteCrewMemberState, InviteCrewMemberWish, Effect, Event>(disposables) {

    /**
     * Wishes that read content cast the state to InviteCrewMemberMenuState: the share, contacts
     * and allow-access wishes. In Idle or Loading the cast ends their stream with
     * ClassCastException instead of an effect.
     */
    override fun handleWish(state: InviteCrewMemberState, wish: InviteCrewMemberWish): Observable<Effect> {
        val currentState = state
        // GetSimForFriendEffect becomes GetSimForFriendEvent in reduce, and handleEvent opens that
        // link in an authorized browser.
        return when (wish) {
            is BackPressedWish -> Observable.just(BackPressedEffect)
            is InviteFromContactsWish -> withAction(currentState, DeferredActionInvoker(0))
            is ShowAccessContactsRationaleWish -> Observable.just(ShowAccessContactsRationaleEffect)
            is ProceedWish -> Observable.just(ProceedEffect)
            is GetSimForFriendWish -> Observable.just<Effect>(GetSimForFriendEffect)
                .doOnSubscribe(IndexedConsumer(1, this))
            is ShareActivationLinkWish -> Observable.just(currentState)
                .cast(InviteCrewMemberMenuState::class.java)
                .doOnSubscribe(SubscribeCallback(1, this))
                .map(ShareLinkMapper)
            is AllowContactsAccessWish -> {
                // Tracked when handleWish runs, before the returned stream is subscribed.
                analytics.trackEvent(AnalyticsEvent.MgmInviteContactsEvent())
                // ScreenActionInvoker kind 0, when run, logs the permission-request event and
                // yields RequestContactsPermissionEffect.
                withAction(currentState, ScreenActionInvoker(0, this))
            }
        }
    }

    /**
     * Idle tracks the screen session and then loads. Loading reloads without tracking again.
     */
    override fun bootstrap(state: InviteCrewMemberState): Observable<Effect> =
        when (val currentState = state) {
            is Idle -> {
                analytics.trackSession(InviteCrewMemberScreenEvent())
                startLoading()
            }
            is Loading -> startLoading()
            is InviteCrewMemberMenuState -> when (currentState.menuKind) {
                MenuKind.MenuContent -> Observable.just(NoOpEffect)
                // A state that is already on the rationale runs the contacts flow again with
                // ActionInvoker kind 0.
                MenuKind.AccessContactsRationale -> withAction(currentState, ActionInvoker(0, this))
            }
        }

    /**
     * Events that are not listed here are ignored. Permission requests and errors go to
     * BaseFeature.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is ShareActivationLinkEvent -> navigation.navigator.share(event.invitationMessage)
            is GetSimForFriendEvent -> navigation.navigator.openBrowser(
                BrowserParams(event.url, BrowserMode.Authorized, isFullScreen = event.fullScreen)
            )
            is InviteFromContactsEvent -> navigation.navigator.openInviteFromContacts(event.invitationMessage)
            is CloseScreenEvent -> navigation.navigator.close(true)
            is ProceedEvent -> navigation.navigator.proceed()
            is RequestContactsPermissionEvent, is ErrorEvent -> super.handleEvent(event)
        }
    }

    /**
     * owner is the state before the effect and provider is the effect itself. Any effect that a
     * state does not list leaves that state unchanged through stay().
     */
    override fun reduce(reduced: StateTransition<InviteCrewMemberState, Effect>): ReducedState<InviteCrewMemberState, Event> {
        val currentState = reduced.owner
        val effect = reduced.provider

        // Example: Idle gets LoadingStartedEffect and becomes Loading. UpdateContentEffect then
        // gives the menu state on MenuContent, while an ErrorEffect returns to Idle and raises
        // ErrorEvent.
        return when (currentState) {
            is Idle -> when (effect) {
                is LoadingStartedEffect -> StateTransition.transitionTo(Loading)
                is BackPressedEffect -> reduced.withPayload(CloseScreenEvent)
                is NoOpEffect -> reduced.stay()
                else -> reduced.stay()
            }
            is Loading -> when (effect) {
                is UpdateContentEffect -> StateTransition.transitionTo(
                    InviteCrewMemberMenuState(effect.contentData, MenuKind.MenuContent)
                )
                is ErrorEffect -> StateTransition.transitionWithEvent(Idle, ErrorEvent(effect.error))
                is BackPressedEffect -> reduced.withPayload(CloseScreenEvent)
                is NoOpEffect -> reduced.stay()
                else -> reduced.stay()
            }
            is InviteCrewMemberMenuState -> when (effect) {
                is ShareActivationLinkEffect -> reduced.withPayload(ShareActivationLinkEvent(effect.invitationMessage))
                is NavigateToInviteFromContactsEffect -> StateTransition.transitionWithEvent(
                    currentState.copy(menuKind = MenuKind.MenuContent),
                    InviteFromContactsEvent(effect.invitationMessage)
                )
                is GetSimForFriendEffect -> {
                    // The link and flag come from content loaded before the menu state was
                    // entered.
                    val content = currentState.contentData
                    reduced.withPayload(GetSimForFriendEvent(content.getSimForFriendLink, content.isBrowserFullScreen))
                }
                is RequestContactsPermissionEffect -> reduced.withPayload(RequestContactsPermissionEvent)
                is ProceedEffect -> reduced.withPayload(ProceedEvent)
                is ShowAccessContactsRationaleEffect -> StateTransition.transitionTo(
                    currentState.copy(menuKind = MenuKind.AccessContactsRationale)
                )
                is BackPressedEffect -> when (currentState.menuKind) {
                    // On the main menu, back closes the screen through navigator.close(true). On
                    // the rationale, back only returns to the main menu.
                    MenuKind.MenuContent -> reduced.withPayload(CloseScreenEvent)
                    MenuKind.AccessContactsRationale -> StateTransition.transitionTo(
                        currentState.copy(menuKind = MenuKind.MenuContent)
                    )
                }
                is NoOpEffect -> reduced.stay()
                else -> reduced.stay()
            }
        }
    }

    // Runs the contacts flow for the menu state; action is handed to the permission mapper.
    fun withAction(state: InviteCrewMemberState, action: () -> Any?): Observable<Effect> {
        // Observable.just captures the state as it was when the wish arrived, not when the stream
        // is subscribed.
        val effects = Observable.just(state)
            .cast(InviteCrewMemberMenuState::class.java)
            .flatMap(ContactsPermissionMapper(this, action), Int.MAX_VALUE)
        return effects.doOnSubscribe(SubscribeAction(0, this))
    }

    fun startLoading(): Observable<Effect> {
        val interactor = interactor
        // rxSingle runs the suspending getContent once per subscription. subscribeOn moves that
        // work to io, and observeOn delivers the result on main.
        val request = rxSingle { interactor.getContent() }
        val schedulers = interactor.schedulers as AppSchedulers
        // startWithItem emits LoadingStartedEffect first, so reduce enters Loading before the
        // mapped result arrives.
        return request
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .toObservable()
            .map(ContentResultMapper(0))
            .startWithItem(LoadingStartedEffect)
    }
}
