/*
 * Selects the contacts state out of a ChooseRecipientContent, returning it typed only as Any.
 */
package app.torrilin

import io.reactivex.rxjava3.functions.Function

object RecipientListSelector : Function<TorriLinState.ChooseRecipientContent, Any> {
    override fun apply(chooseRecipientContent: TorriLinState.ChooseRecipientContent): Any {
        return chooseRecipientContent.contactsState
    }
}
