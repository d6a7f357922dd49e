package app.mgm.invite

import app.mvi.Effect
import app.mvi.Event

/** The menu asks for the contacts permission; the screen requests it. */
data object RequestContactsPermissionEffect : Effect

data object RequestContactsPermissionEvent : Event

/** The menu switches to the contacts rationale. */
data object ShowAccessContactsRationaleEffect : Effect

/** The user goes on from the rationale; the navigator proceeds. */
data object ProceedEffect : Effect

data object ProceedEvent : Event

/** The user asks for a SIM for a friend; the browser opens the content's link. */
data object GetSimForFriendEffect : Effect
