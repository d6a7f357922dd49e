package app.torrilin

import app.mvi.Effect
import app.mvi.Event

/** Moves the info step on to the quantities. */
data object ContinueEffect : Effect

/** Leads to the top-up of the subscription. */
data object InfoEffect : Effect

/** Leads to the sharing history. */
data object HistoryEffect : Effect

/** Leads to the recurring plan of the subscription. */
data object DetailsEffect : Effect

/** Closes the screen after the summary or the success. */
data object FinishEffect : Effect

/** The share request was sent; the summary waits for its answer. */
data object SharingEffect : Effect

/** Leads to the crew invitation. */
data object ShareInviteEffect : Effect

/** Leads to the privacy policy. */
data object PrivacyPolicyEffect : Effect

/** Asks the screen to request the contacts permission. */
data object RequestPermissionEffect : Effect

data object InfoEvent : Event

data object HistoryEvent : Event

data object DetailsEvent : Event

data object FinishEvent : Event

data object ShareInviteEvent : Event

data object PrivacyPolicyEvent : Event

/** The screen requests the contacts permission and answers with LoadContactsWish or PermissionRejectedWish. */
data object RequestContactsPermissionEvent : Event

/** Asks the screen to let the user pick the recipient among the phone's contacts. */
data object PickContactEffect : Effect

/** The screen's own contact picking; the feature leaves it to the screen. */
data object PickContactEvent : Event
