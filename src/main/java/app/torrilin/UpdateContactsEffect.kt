/*
 * Effect carrying an updated permitted contacts state, built by ContactsFilterMapper.
 */
package app.torrilin

import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsPermitted
import app.mvi.Effect

data class UpdateContactsEffect(
    val contactsState: ContactsPermitted
) : Effect
