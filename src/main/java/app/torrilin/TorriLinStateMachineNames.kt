package app.torrilin

import app.mvi.BaseFeature
import app.mvi.PresentationModel
import app.mvi.ReducedState
import app.startup.StateTransition
import app.scheduler.UseCaseDispatcher
import torrilin.TorriLinContent
import torrilin.TorriLinSummaryContent

// The names under which TorriLinStateMachine and its mappers know the data-sharing screen's
// states, wishes, effects and helpers.

/** The screen's state, as the machine names it. */
typealias TorriLinViewState = TorriLinMarker

/** The screen's wish, as the machine names it. */
typealias TorriLinWish = TorriLinCallbacks

/** The presentation model, which carries the subscription whose data is shared. */
typealias TorriLinArguments = TorriLinPresentationModel

/** The machine, as the recipient step's contact mappers name it. */
typealias TorriLinActor = TorriLinStateMachine

/** Nothing loaded yet. */
typealias InitialState = TorriLinInitialState

/** The content loads for the info step. */
typealias LoadingState = Placeholders

/** The content loads again for the quantities step. */
typealias ReloadingState = EmptyState

typealias SuccessState = Success

/** The quantities step's button: on to the recipient, whose contacts need the permission. */
typealias ContentLoadedWish = ChooseRecipientWish

/** The number typed as the recipient. */
typealias PhoneNumberState = InputPhoneNumberWish

/** A contact tapped on the recipient step. */
typealias SelectContactWish = ChangeSelectedContactWish

/** The text typed into the contacts' search. */
typealias SearchContactsWish = FindContactsWish

typealias ContentLoadedEffect = LoadContentEffect

/** From the summary back to the recipient, whose contacts load again. */
typealias LoadingContactsEffect = NavigateBackChooseRecipientEffect

typealias ContactsStateEffect = ShowChooseRecipientEffect

typealias ContactsEffect = DeselectContactEffect

typealias SearchContactsEffect = UpdateContactsEffect

typealias ContactSelectedEffect = ChangeSelectedContactEffect

typealias ContactsUpdatedEffect = AcceptContactEffect

typealias PermissionRejectedEffect = ContactsRejectedEffect

typealias RequestPermissionEvent = RequestContactsPermissionEvent

typealias SelectQuantityMapper = QuantitySelectionMapper

/** The recipient state's content, which the summary is built from. */
typealias RecipientInputMapper = ChooseRecipientContentSelector

/** The recipient state's contacts state. */
typealias PermissionStateMapper = RecipientListSelector

/** The recipient state's contacts state. */
typealias SearchStateMapper = RecipientsListSelector

/** Every state carries the loaded content. */
internal val TorriLinState.content: TorriLinContent
    get() = when (this) {
        is TorriLinState.InfoContent -> torriLinContent
        is TorriLinState.QuantitiesContent -> torriLinContent
        is TorriLinState.ChooseRecipientContent -> torriLinContent
        is TorriLinState.SummaryContent -> torriLinContent
        is TorriLinState.ShareGbLoading -> torriLinContent
    }

internal val LoadContentEffect.content: TorriLinContent get() = dataContent

internal val ShowSummaryEffect.contentData: TorriLinSummaryContent get() = summaryContent

internal val ChangeSelectedContactEffect.contacts get() = contactsState

/** The feature's presentation model, which the screen binds it with. */
internal fun BaseFeature<*, *, *, *>.dependencies(): PresentationModel<*> = presentationModel

/** The dispatcher that the content and the permission check run on. */
internal val TorriLinUseCases.schedulers: UseCaseDispatcher get() = dataSource

internal fun <S, E> StateTransition.Companion.newStateWithEvent(targetState: S, event: E?): ReducedState<S, E> =
    transitionWithEvent(targetState, event)

internal fun <S, E> StateTransition<S, *>.withEvent(event: E): ReducedState<S, E> = withPayload(event)
