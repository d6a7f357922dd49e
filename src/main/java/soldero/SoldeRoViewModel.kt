/*
 * Runs the inbox screen as a state machine. bootstrap and handleWish produce effect streams,
 * reduce folds each effect into the ViewState and may attach an event, and handleEvent acts on
 * those events. Content is fetched from Loading or Idle; category and read wishes act only once a
 * SoldeRoState holds content.
 */
package soldero

import app.analytics.AnalyticsEvent
import app.analytics.CompositeTracker
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.startup.StateTransition
import io.reactivex.rxjava3.disposables.CompositeDisposable
import inbox.model.CategoryCount
import inbox.model.InboxMessage
import inbox.model.SoldeRoContent
import inbox.model.MessageDetailsRequest
import app.inbox3.InboxNavigation
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

internal class SoldeRoViewModel(
    val useCases: SoldeRoUseCases,
    private val inboxActions: InboxNavigation,
    val analytics: CompositeTracker,
    disposable: CompositeDisposable
) : BaseFeature<ViewState, SoldeRoWish, Effect, Event>(disposable) {

    /**
     * CloseEffect comes before the content result, so Loading moves to Idle first and the
     * UpdateContentEffect then yields Plain: Loading → Idle → Plain(content).
     */
    fun loadContent(): Observable<Effect> {
        return useCases.getContent()
            .map(ContentToEffectMapper())
            .startWithItem(CloseEffect)
    }

    /**
     * Only navigation and error events are acted on; any other event is ignored rather than passed
     * to the base class.
     */
    override fun handleEvent(event: Event) {
        if (event is NavigateToDetailsEvent) {
            val message = event.inboxMessage
            val request = MessageDetailsRequest(message)
            inboxActions.tracker.trackEvent(AnalyticsEvent.ForYouMessageClickEvent(message.trackingLabel()))
            inboxActions.navigator.openInboxItem(request)
        } else if (event is ErrorEvent) {
            super.handleEvent(event)
        }
    }

    override fun handleWish(
        currentState: ViewState,
        wish: SoldeRoWish
    ): Observable<Effect> {
        // ofType drops the current state unless it is a SoldeRoState, so in Loading or Idle these
        // wishes emit nothing; Int.MAX_VALUE removes flatMap's concurrency cap.
        return when(wish){
            is ChangeCategoryWish -> Observable
                .just(currentState)
                .ofType(SoldeRoState::class.java)
                .flatMap(ContentLoadingHandler(this, wish), Int.MAX_VALUE)

            is ReadMessageWish -> Observable.just(currentState)
                .ofType(SoldeRoState::class.java)
                .flatMap(ContentToLoadMapper(this, wish), Int.MAX_VALUE)

            is NavigateToDetailsWish -> {
                // Emitted in any state, but reduce turns it into an event only in Plain.
                Observable.just<Effect>(NavigateToDetailsEffect(wish.inboxMessage))
            }
        }
    }

    override fun bootstrap(state: ViewState): Observable<Effect> {
        // Only Loading and Idle fetch; a state already holding content gets NoOpEffect.
        return when(state){
            is Loading -> loadContent()
            is Idle -> loadContent()
            is SoldeRoState -> Observable.just<Effect>(NoOpEffect)
        }
    }

    override fun reduce(
        context: StateTransition<ViewState, Effect>
    ): ReducedState<ViewState, Event> {
        val state = context.owner
        val effect = context.provider
        return when(state){
            is Loading -> {
                // Only CloseEffect leaves Loading; a content result arriving here is ignored.
                if (effect is CloseEffect) StateTransition.transitionTo(Idle) else context.stay()
            }

            is Idle, is SoldeRoState.PostContentLoading -> {
                // Content results are accepted only in these states, so UpdateContentEffect in
                // Plain is ignored; errors become an ErrorEvent.
                when(effect) {
                    is UpdateContentEffect -> StateTransition.transitionTo(
                        SoldeRoState.Plain(
                            effect.contentData
                        ))
                    is ErrorContentEffect -> context.withPayload(
                        ErrorEvent(effect.error)
                    )
                    else -> context.stay()
                }
            }

            is SoldeRoState.Plain -> {
                // PostContentLoadingEffect marks a pending category change; UpdateReadEffect
                // replaces categories, messages and unread flag while keeping the remaining
                // content.
                when(effect) {
                    is NavigateToDetailsEffect -> context.withPayload(
                        NavigateToDetailsEvent(effect.inboxMessage)
                    )
                    is PostContentLoadingEffect -> StateTransition.transitionTo(
                        SoldeRoState.PostContentLoading(
                            effect.updatedContentData
                        ))
                    is UpdateReadEffect -> StateTransition.transitionTo(
                        SoldeRoState.Plain(
                            state.contentData.copy(
                                inboxCategories = effect.inboxCategories,
                                inboxMessages = effect.inboxMessages,
                                isAnyUnreadMessage = effect.isAnyUnreadMessage
                            )
                        ))
                    else -> context.stay()
                }
            }
        }
    }

    data class NavigateToDetailsEffect(
        val inboxMessage: InboxMessage
    ): Effect

    /**
     * Produced by reduce from NavigateToDetailsEffect and consumed by handleEvent.
     */
    data class NavigateToDetailsEvent(
        val inboxMessage: InboxMessage
    ): Event

    data class UpdateContentEffect(
        val contentData: SoldeRoContent
    ): Effect

    data class UpdateReadEffect(
        val inboxCategories: ArrayList<CategoryCount>,
        val inboxMessages: List<InboxMessage>,
        val isAnyUnreadMessage: Boolean): Effect

    data class PostContentLoadingEffect(
        val updatedContentData: SoldeRoContent
    ): Effect
}
