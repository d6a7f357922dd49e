/*
 * Extracts the quantities part of the loaded TorriLinContent from a QuantitiesContent state, for
 * use in RxJava map operators.
 */
package app.torrilin

import torrilin.TorriLinQuantitiesContent
import io.reactivex.rxjava3.functions.Function

object StateTitleSelector :
    Function<TorriLinState.QuantitiesContent, TorriLinQuantitiesContent> {
    override fun apply(loadedContent: TorriLinState.QuantitiesContent): TorriLinQuantitiesContent {
        return loadedContent.torriLinContent.quantitiesContent
    }
}
