package app.contacts

import app.mvi.Effect

/**
 * The invite-from-contacts screen's states beside Content: InitialState until the screen is
 * tracked and the contacts permission checked, LoadingState while the contacts are read.
 */
data object InitialState : InviteContactsState

/** The first commit's other name for InitialState (EmptyStateMapper's result). */
typealias Idle = InitialState

data object LoadingState : InviteContactsState

/** What the screen asks of PhoneViewModel, beside the search, selection and new-contact wishes. */
data object CloseWish : InviteContactsEvent

/** Invite the selected contacts: an SMS with the invitation message to each of their numbers. */
data object InviteSelectedContactsWish : InviteContactsEvent

/** The search field was opened. */
data object PrimaryActionWish : InviteContactsEvent

/** The search field was left. */
data object SecondaryActionWish : InviteContactsEvent

/** Read the contacts again, keeping the selection and the search. */
data object ReloadContactsEvent : InviteContactsEvent

data object PermissionNotGrantedEffect : Effect

data object PrimaryActionEffect : Effect

data object SecondaryActionEffect : Effect

/** Asks for the new-contact form, which reads the country code from the content. */
data object CountryCodeEffect : Effect
