package app.holder

import Qd.d_2
import Td.f_2
import app.priceplan.RecurringPricePlan

class ContentPricePlanMapper(private val owner: ChoosePricePlanActor) : f_2<Any, d_2<RecurringPricePlan>> {
    /**
     * The input must be Content. It is cast without a check, so other types throw.
     */
    override fun apply(t: Any): d_2<RecurringPricePlan> {
        val content = t as Content
        return owner.repository.selectablePricePlans.observe(content.contentData.selectablePricePlans)
    }
}
