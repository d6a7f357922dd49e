/*
 * Wraps any contacts state, permitted or not, unchanged in a ShowChooseRecipientEffect, as an
 * RxJava mapping Function.
 */
package app.torrilin

import io.reactivex.rxjava3.functions.Function

object ContactsEffectMapper :
    Function<TorriLinState.ChooseRecipientContent.ContactsState, Any> {
    override fun apply(contactsState: TorriLinState.ChooseRecipientContent.ContactsState): Any {
        return ShowChooseRecipientEffect(
            contactsState
        )
    }
}
