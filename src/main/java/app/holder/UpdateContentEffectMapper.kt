/*
 * Wraps each loaded content in an UpdateContentEffect; the cast throws if the stream emits
 * anything else.
 */
package app.holder

import io.reactivex.rxjava3.functions.Function
import app.mvi.Effect
import app.priceplan.ChoosePricePlanContent

object UpdateContentEffectMapper : Function<Any, Effect> {
    override fun apply(t: Any): Effect {
        val content = t as ChoosePricePlanContent
        return ChoosePricePlanActor.UpdateContentEffect(content)
    }
}
