package app.holder

import Qd.d_2
import Td.f_2
import app.changeplan.ChoosePricePlanContentUseCase
import app.mvi.Effect

class SelectPricePlanMapper(private val owner: ChoosePricePlanActor, private val wish: SelectPricePlanWish) : f_2<Any, d_2<Effect>> {
    /**
     * Applies the wished plan to the current content data. The result replaces contentData through
     * UpdateContentWithSelectionEffect.
     */
    override fun apply(t: Any): d_2<Effect> {
        val content = t as Content
        return owner.repository.choosePricePlanContent.observe(
            ChoosePricePlanContentUseCase.ChoosePricePlanContentParams(wish.pricePlanToSelect, content.contentData)
        ).k(UpdateContentWithSelectionEffectMapper)
    }
}
