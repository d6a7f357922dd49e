/*
 * Effect that pairs rebuilt recipient screen content with the contacts state after a selection
 * change; ContentDataToStateMapper2 creates it.
 */
package app.torrilin

import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState
import app.mvi.Effect
import torrilin.TorriLinChooseRecipientContent

data class ChangeSelectedContactEffect(
    val chooseRecipientContent: TorriLinChooseRecipientContent,
    val contactsState: ContactsState.ContactsPermitted
) : Effect
