/*
 * Extracts the loaded TorriLinContent from a ChooseRecipientContent state, as an RxJava Function
 * for use in map operators.
 */
package app.torrilin

import torrilin.TorriLinContent

import app.torrilin.TorriLinState.ChooseRecipientContent
import io.reactivex.rxjava3.functions.Function

object ChooseRecipientContentSelector :
    Function<ChooseRecipientContent, TorriLinContent> {
    override fun apply(loadedContent: ChooseRecipientContent): TorriLinContent {
        return loadedContent.torriLinContent
    }
}
