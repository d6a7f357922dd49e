package app.torrilin

object RecipientListSelector : Td.f_2<TorriLinState.ChooseRecipientContent, Any> {
    /**
     * Returns the contacts state unchanged, typed as Any.
     */
    override fun apply(chooseRecipientContent: TorriLinState.ChooseRecipientContent): Any {
        return chooseRecipientContent.contactsState
    }
}
