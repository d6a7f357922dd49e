/*
 * Effect that carries a permitted contacts state, with both contact lists and its search query.
 */
package app.torrilin

import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState
import app.mvi.Effect

data class AcceptContactEffect(val contactsState: ContactsState.ContactsPermitted) : Effect
