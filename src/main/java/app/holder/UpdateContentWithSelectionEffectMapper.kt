package app.holder

import Td.f_2
import app.mvi.Effect
import app.priceplan.ChoosePricePlanContent

/**
 * Wraps content after a selection. reduce applies it only in the Content state.
 */
object UpdateContentWithSelectionEffectMapper : f_2<Any, Effect> {
    override fun apply(t: Any): Effect {
        val content = t as ChoosePricePlanContent
        return ChoosePricePlanActor.UpdateContentWithSelectionEffect(content)
    }
}
