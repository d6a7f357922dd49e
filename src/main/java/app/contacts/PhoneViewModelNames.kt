package app.contacts

import app.analytics.Route2
import app.analytics.Tracker
import app.invite.contacts.InviteFromContactsContent
import app.mvi.ReducedState
import app.permissions.PermissionState
import app.scheduler.UseCaseDispatcher
import app.startup.StateTransition
import io.reactivex.rxjava3.core.Scheduler

// The names under which PhoneViewModel and its content load know the invite-from-contacts
// screen's states, wishes, effects, mappers and helpers.

typealias InviteFromContactsState = InviteContactsState

typealias InviteFromContactsWish = InviteContactsEvent

/** The loaded state, with the contacts and the texts. */
typealias ContentState = Content

/** The text typed into the search. */
typealias FilterContactsWish = FindContactsWish

typealias ReloadContactsWish = ReloadContactsEvent

/** The new-contact button, which opens the contacts app's form with the country code. */
typealias CountryCodeWish = InsertNewContactWish

typealias OpenCountryCodeEvent = InsertNewContactEvent

typealias ContactsFilteredEffect = FindContactsByQueryEffect

/** Tracks the new-contact button. */
typealias CountryCodeConsumer = TagLogger

typealias InviteContactsMapper = ContactsFlowMapper

typealias ReloadContactsMapper = ContentDataEffectMapper

/** The navigator that the screen sends the SMS, opens the new-contact form and closes with. */
typealias LogOutUseCases = InviteFromContactsRouter

internal val Content.content: InviteFromContactsContent get() = contentData

internal val UpdateContactsContentEffect.content: InviteFromContactsContent get() = contentData

internal val InviteSelectedContactsEffect.content: InviteFromContactsContent get() = contentData

internal val InviteSelectedContactsEffect.numbers: List<String> get() = phoneNumbers

internal val SendSmsEvent.count: Int get() = selectionCounter

internal val SendSmsEvent.numbers: List<String> get() = phoneNumbers

internal val SendSmsEvent.message: String get() = invitationMessage

/** The screen's session, as the trackers record it. */
internal fun Tracker.trackScreen(screen: Route2) = trackSession(screen)

internal suspend fun InviteFromContactsUseCases.checkContactsPermission(): PermissionState =
    CheckContactsPermissionCoroutine(this).run() as PermissionState

/** The dispatcher that the contacts are read on. */
internal val InviteFromContactsUseCases.schedulers: UseCaseDispatcher get() = dispatcher

internal fun UseCaseDispatcher.io(): Scheduler = executionThread.scheduler()

internal fun UseCaseDispatcher.ui(): Scheduler = postThread.scheduler()

internal fun <S, E> StateTransition.Companion.newStateWithNews(targetState: S, event: E?): ReducedState<S, E> =
    transitionWithEvent(targetState, event)

internal fun <S, E> StateTransition<S, *>.news(event: E): ReducedState<S, E> = withPayload(event)
