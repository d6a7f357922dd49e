package app.torrilin

object ContactsEffectMapper :
    Td.f_2<TorriLinState.ChooseRecipientContent.ContactsState, Any> {
    /**
     * Wraps any contacts state, permitted or not, in one effect.
     */
    override fun apply(contactsState: TorriLinState.ChooseRecipientContent.ContactsState): Any {
        return ShowChooseRecipientEffect(
            contactsState
        )
    }
}
