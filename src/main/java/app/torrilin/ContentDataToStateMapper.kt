/*
 * Wraps the quantities content from SelectQuantityMapper into a SelectQuantityEffect, which reduce
 * copies into QuantitiesContent.
 */
package app.torrilin

import torrilin.TorriLinQuantitiesContent
import io.reactivex.rxjava3.functions.Function
import app.mvi.Effect

object ContentDataToStateMapper : Function<TorriLinQuantitiesContent, Effect> {
    override fun apply(quantitiesContent: TorriLinQuantitiesContent): Effect = SelectQuantityEffect(quantitiesContent)
}
