package app.mgm

import app.analytics.CompositeTracker
import app.analytics.MgmDataOfferSession
import app.analytics.MgmStandardOfferSession
import app.mgm.invite.ScreenDependencyProvider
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
import app.services.InsetsAdjuster
import app.services.ServiceFactory
import app.startup.StateTransition
import browser.BrowserContext
import mgm.notavailable.MgmNotAvailableForContext.MgmNotAvailableForDataOfferContext
import mgm.notavailable.MgmNotAvailableForContext.MgmNotAvailableForStandardOfferContext

/**
 * Wishes become effects, effects become state changes or one-off events, and events drive
 * navigation.
 */
class OfferPresenter(
    private val tracker: InsetsAdjuster,
    internal val navigator: CompositeTracker,
    private val actionsNavigator: NavigatorActionsRouter,
    disposeBag: Rd.a_2,
) : BaseFeature<NavigateBackWishMarker, OfferWish, Event>(disposeBag) {

    override fun reduce(
        currentState: NavigateBackWishMarker,
        wish: OfferWish
    ): Qd.d_2<out Effect> =
        when (wish) {
            is CloseWish -> Qd.d_2.i<Effect>(CloseEffect)
            is OpenFaqWish -> Zd.h_2(Qd.d_2.i<Effect>(OpenFaqEffect), DelegatingProvider(0, this), Vd.a_2.d)
            is OpenChatWish -> Zd.h_2(Qd.d_2.i<Effect>(OpenChatEffect), ScreenDependencyProvider(1, this), Vd.a_2.d)
            is CallPhoneWish -> Zd.h_2(Qd.d_2.i<Effect>(CallPhoneEffect), ServiceProvider(0, this), Vd.a_2.d)
            is EmailWish -> Zd.h_2(Qd.d_2.i<Effect>(EmailEffect), ServiceFactory(3, this), Vd.a_2.d)
            is NavigateByActionWish ->
                Zd.h_2(
                    Qd.d_2.i<Effect>(NavigateByActionEffect(action = wish.action)),
                    MnpOperatorProvider(0, this),
                    Vd.a_2.d
                )
        }

    /**
     * Navigation happens only here, never in the reducers. Events not listed are ignored.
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
     * Initial reacts only to close and to loaded content. Help, chat, call, email and action
     * effects are dropped until content exists.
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
     * Initial tracks a session for the context type and then loads content. Content only emits
     * NoOpEffect, so content is not loaded twice.
     */
    override fun initialEffects(
        state: NavigateBackWishMarker
    ): Qd.d_2<out Effect> =
        when (state) {
            is Initial -> {
                val context = (presentationModel() as MgmNotAvailableForOfferPresentationModel).context
                when (context) {
                    is MgmNotAvailableForStandardOfferContext -> {
                        navigator.trackSession(MgmStandardOfferSession())
                    }
                    is MgmNotAvailableForDataOfferContext -> {
                        navigator.trackSession(MgmDataOfferSession())
                    }
                }
                // The loaded content becomes UpdateContentEffect, which the reducer turns into the
                // Content state.
                tracker.helpMapper.contentFor((presentationModel() as MgmNotAvailableForOfferPresentationModel).context)
                    .k(ContentToUiMapper)
            }
            is Content -> Qd.d_2.i<Effect>(NoOpEffect)
        }
}
