/*
 * Does the same as RecipientListSelector: returns the contacts state of a ChooseRecipientContent,
 * typed as Any.
 */
package app.torrilin

import app.torrilin.TorriLinState.ChooseRecipientContent
import io.reactivex.rxjava3.functions.Function

object RecipientsListSelector :
    Function<ChooseRecipientContent, Any> {
    override fun apply(chooseRecipientContent: ChooseRecipientContent): Any {
        return chooseRecipientContent.contactsState
    }
}
