/*
 * Wraps content returned after a selection in the effect that reduce copies into the existing
 * Content state.
 */
package app.holder

import io.reactivex.rxjava3.functions.Function
import app.mvi.Effect
import app.priceplan.ChoosePricePlanContent

object UpdateContentWithSelectionEffectMapper : Function<Any, Effect> {
    override fun apply(t: Any): Effect {
        val content = t as ChoosePricePlanContent
        return ChoosePricePlanActor.UpdateContentWithSelectionEffect(content)
    }
}
