package app.torrilin

object RecipientListSelector : io.reactivex.rxjava3.functions.Function<TorriLinState.ChooseRecipientContent, Any> {
    /**
     * Returns the contacts state unchanged, typed as Any.
     */
    override fun apply(chooseRecipientContent: TorriLinState.ChooseRecipientContent): Any {
        return chooseRecipientContent.contactsState
    }
}
