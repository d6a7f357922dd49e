package app.torrilin

import app.torrilin.TorriLinState.ChooseRecipientContent

object RecipientsListSelector :
    Td.f_2<ChooseRecipientContent, Any> {
    /**
     * Returns the contacts state unchanged, typed as Any.
     */
    override fun apply(chooseRecipientContent: ChooseRecipientContent): Any {
        return chooseRecipientContent.contactsState
    }
}
