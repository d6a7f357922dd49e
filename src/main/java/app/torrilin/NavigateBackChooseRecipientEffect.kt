/*
 * Effect for leaving recipient selection; its contacts state can only be LoadingContacts.
 */
package app.torrilin

import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.LoadingContacts
import app.mvi.Effect

data class NavigateBackChooseRecipientEffect(val contactsState: LoadingContacts) : Effect
