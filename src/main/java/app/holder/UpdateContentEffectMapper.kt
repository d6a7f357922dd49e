package app.holder

import Td.f_2
import app.mvi.Effect
import app.priceplan.ChoosePricePlanContent

/**
 * Holds no state, so one shared instance is enough. The input must be ChoosePricePlanContent.
 */
object UpdateContentEffectMapper : f_2<Any, Effect> {
    override fun apply(t: Any): Effect {
        val content = t as ChoosePricePlanContent
        return ChoosePricePlanActor.UpdateContentEffect(content)
    }
}
