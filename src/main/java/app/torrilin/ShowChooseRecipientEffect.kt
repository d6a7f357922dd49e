package app.torrilin

import app.mvi.Effect
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState

/**
 * Carries the contacts state to show on the choose-recipient step, permitted or not.
 */
data class ShowChooseRecipientEffect(
    val contactsState: ContactsState
) : Effect
