/*
 * Effect that carries a contacts state of any kind, not only a permitted one.
 */
package app.torrilin

import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState
import app.mvi.Effect

data class DeselectContactEffect(
    val contactsState: ContactsState
) : Effect
