package app.torrilin

object ContactsEffectMapper :
    io.reactivex.rxjava3.functions.Function<TorriLinState.ChooseRecipientContent.ContactsState, Any> {
    /**
     * Wraps any contacts state, permitted or not, in one effect.
     */
    override fun apply(contactsState: TorriLinState.ChooseRecipientContent.ContactsState): Any {
        return ShowChooseRecipientEffect(
            contactsState
        )
    }
}
