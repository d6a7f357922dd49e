/*
 * Maps the Content state to the tertiary observer's stream of price plans for its selectable
 * plans; the caller's ofType filter makes the cast hold.
 */
package app.holder

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.priceplan.RecurringPricePlan

class ContentPricePlanMapper(private val owner: ChoosePricePlanActor) : Function<Any, Observable<RecurringPricePlan>> {
    override fun apply(t: Any): Observable<RecurringPricePlan> {
        val content = t as Content
        return owner.repository.tertiary.observe(content.contentData.selectablePricePlans)
    }
}
