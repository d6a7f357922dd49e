/*
 * Runs the inbox message details screen as an MVI feature. Wishes and bootstrap emit effects, and
 * reduce turns each effect in the current state into a new state or a one-off event. handleEvent
 * then carries out tracking and navigation for those events. The state starts in Loading or Idle
 * and moves to InboxContentState once a message is present. Its readStateChanged flag turns true
 * when marking the message read returns a changed message.
 */
package app.inbox3

import app.action.Action
import app.action.Action.ChatAction
import app.action.Action.MgmTabAction
import app.action.Action.UrlAction
import app.action.UrlType
import app.analytics.AnalyticsEvent
import app.analytics.CompositeTracker
import app.core.Either
import app.inbox2.InboxUseCases
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEffect2
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.startup.StateTransition
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable as EventFlow
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import inbox.model.InboxMessage
import inbox.model.InboxMessageUuidContext
import inbox.model.MessageDetailsRequest as MessageContext

class InboxDetailsPresenter(
    private val repository: InboxUseCases,
    private val navigation: InboxNavigation,
    private val tracker: CompositeTracker,
    disposable: CompositeDisposable
) : BaseFeature<InputVerificationCodeWishMaker, InboxWish, Effect, Event>(disposable) {

    override fun handleWish(
        currentState: InputVerificationCodeWishMaker,
        wish: InboxWish
    ): EventFlow<out Effect> {
        // ContentWish yields an effect only in InboxContentState; in other states ofType drops the
        // item and the wish does nothing.
        return when (wish) {
            is CloseWish -> EventFlow.just(CloseEffect)
            is ContentWish -> EventFlow.just(currentState)
                .ofType(InboxContentState::class.java)
                .map(ActionMapper)
        }
    }

    /**
     * Loading and Idle start loading according to the context type; a state that already holds
     * content emits only NoOpEffect.
     */
    override fun bootstrap(state: InputVerificationCodeWishMaker): EventFlow<out Effect> = when (state) {
        is Loading, is Idle -> when (val context = (presentationModel as InboxDetailsPresentationModel).context) {
            is MessageContext -> {
                val message = context.inboxMessage
                markRead(message)
            }
            is InboxMessageUuidContext -> {
                // CloseEffect2 is emitted before the fetch result and moves Loading to Idle,
                // because only Idle turns ErrorContentEffect into an ErrorEvent; Loading would
                // ignore it.
                repository.fetch.observe(context.uuid)
                    .flatMap { either ->
                        when (either) {
                            is Either.Success -> markRead(either.value)
                            is Either.Failure -> EventFlow.just<Effect>(ErrorContentEffect(either.error))
                        }
                    }
                    .startWithItem(CloseEffect2)
            }
        }

        is InboxContentState -> EventFlow.just(NoOpEffect)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is ActionEvent -> {
                val action = event.action
                //todo move to constants?
                val actionName = when (action) {
                    is UrlAction -> when (action.type) {
                        UrlType.Plain -> "primary_url"
                        UrlType.Authorized -> "authorized_url"
                        UrlType.AuthorizedUnrestricted -> "nonwhitelisted_url"
                    }
                    is ChatAction -> "chat"
                    is MgmTabAction -> "mgm_tab"
                    is Action.AssignNew -> "mnp_assign_new"
                    is Action.Confirm -> "mnp_confirm"
                    is Action.Restart -> "mnp_restart"
                    else -> throw IllegalStateException("Not handled action type")
                }
                // A url action with a url gets ":" and the url appended, so a plain url "u" is
                // tracked as "primary_url:u"; without a url only the label is used.
                val actionNameWithUrl = when (action) {
                    is UrlAction -> {
                        val url = action.url
                        if (url != null) actionName + URL_SEPARATOR + url else actionName
                    }
                    else -> actionName
                }
                navigation.tracker.trackEvent(
                    AnalyticsEvent.ForYouDetailsClickEvent(
                        label = actionNameWithUrl
                    )
                )
                navigation.actionsNavigator.onResult(action)
            }
            is CloseWithReadStateEvent -> {
                // Hands back the message and whether this screen changed its read state.
                navigation.navigator.openInboxMessage(
                    event.inboxMessage,
                    event.readStateChanged
                )
            }
            is CloseEvent -> {
                navigation.navigator.close(false)
            }
            is ErrorEvent -> super.handleEvent(event)
        }
    }

    /**
     * Emits the given message as content first, then an UpdateReadEffect only when marking read
     * succeeds and returns a different message. A failure or an unchanged result adds no further
     * item. The read analytics event is sent inside map, once per update that passes the filter.
     */
    fun markRead(message: InboxMessage): EventFlow<Effect> {
        val finalEvent = repository.markRead.observe(message)
            .flatMap(EitherUnwrapper)
            .filter(UpdatedMessageFilter(message))
            .map {
                tracker.trackEvent(
                    AnalyticsEvent.ForYouMessagesReadEvent(
                        label = it.uuid.value
                    )
                )
                UpdateReadEffect(it)
            }
        return EventFlow.concat(EventFlow.just(UpdateContentEffect(message)), finalEvent)
    }

    override fun reduce(
        result: StateTransition<InputVerificationCodeWishMaker, Effect>
    ):
            ReducedState<InputVerificationCodeWishMaker, Event> {
        // Each state reacts only to the effects listed under it; any other effect keeps the state
        // and emits no event. A new content state always starts with readStateChanged false, and
        // the close effect in content state reports the current message and flag.
        return when (result.owner) {
            is Loading -> when (result.provider) {
                is UpdateContentEffect -> StateTransition.transitionTo(InboxContentState(result.provider.inboxMessage, false))
                is CloseEffect -> result.withPayload(CloseEvent)
                is CloseEffect2 -> StateTransition.transitionTo(Idle)
                else -> result.stay()
            }

            is Idle -> when (result.provider) {
                is UpdateContentEffect -> StateTransition.transitionTo(InboxContentState(result.provider.inboxMessage, false))
                is ErrorContentEffect -> result.withPayload(ErrorEvent(result.provider.error))
                is CloseEffect -> result.withPayload(CloseEvent)
                else -> result.stay()
            }

            is InboxContentState -> when (result.provider) {
                is UpdateReadEffect -> StateTransition.transitionTo(
                    InboxContentState(result.provider.inboxMessage, true)
                )
                is CloseEffect -> result.withPayload(
                    CloseWithReadStateEvent(
                        result.owner.inboxMessage,
                        result.owner.readStateChanged
                    )
                )
                is ActionEffect -> result.withPayload(ActionEvent(result.provider.action))
                else -> result.stay()
            }
        }
    }

    companion object {

        /**
         * Joins the action label and url in analytics labels.
         */
        private const val URL_SEPARATOR = ":"
    }

    data class UpdateContentEffect(val inboxMessage: InboxMessage) : Effect

    data class UpdateReadEffect(val inboxMessage: InboxMessage) : Effect

    /**
     * Produced by ActionMapper for a ContentWish; reduce turns it into ActionEvent only in the
     * content state.
     */
    data class ActionEffect(val action: Action) : Effect

    data class ActionEvent(val action: Action) : Event

    /**
     * Turns a successful mark-read result into a single message; a failure becomes never(), which
     * emits nothing and does not complete.
     */
    private object EitherUnwrapper : Function<Either<Throwable, InboxMessage>, EventFlow<InboxMessage>> {

        @Throws(Exception::class)
        override fun apply(either: Either<Throwable, InboxMessage>): EventFlow<InboxMessage> {
            return when (either) {
                is Either.Success -> EventFlow.just(either.value)
                is Either.Failure -> EventFlow.never()
            }
        }
    }

    /**
     * Passes only messages that differ from the one sent to markRead, so an unchanged result
     * causes no state change or tracking.
     */
    private class UpdatedMessageFilter(private val message: InboxMessage) : Predicate<InboxMessage> {

        @Throws(java.lang.Exception::class)
        override fun test(updatedMessage: InboxMessage): Boolean {
            return updatedMessage != message
        }
    }

    data class CloseWithReadStateEvent(
        val inboxMessage: InboxMessage,
        val readStateChanged: Boolean
    ) : Event {

        /**
         * Combines both fields, as the generated equals compares, so equal events hash alike.
         */
        override fun hashCode(): Int = readStateChanged.hashCode() * 31 + inboxMessage.hashCode()

        override fun toString(): String =
            "CloseWithReadStateEvent(readStateChanged=$readStateChanged, inboxMessage=$inboxMessage)"
    }
}
