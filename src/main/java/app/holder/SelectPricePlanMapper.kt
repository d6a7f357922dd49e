/*
 * Sends the wished plan and the current content to the secondary observer and turns each content
 * it emits into an effect that reduce copies into the Content state.
 */
package app.holder

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.changeplan.ChoosePricePlanContentUseCase
import app.mvi.Effect

class SelectPricePlanMapper(private val owner: ChoosePricePlanActor, private val wish: SelectPricePlanWish) : Function<Any, Observable<Effect>> {
    override fun apply(t: Any): Observable<Effect> {
        val content = t as Content
        return owner.repository.secondary.observe(
            ChoosePricePlanContentUseCase.Params(wish.pricePlanToSelect, content.contentData)
        ).map(UpdateContentWithSelectionEffectMapper)
    }
}
