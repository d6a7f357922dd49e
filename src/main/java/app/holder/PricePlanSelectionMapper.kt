/*
 * Turns each emitted price plan into a choose effect carrying the presentation model's
 * subscription context and the plan's slug; it assumes that model is a
 * ChoosePricePlanPresentationModel.
 */
package app.holder

import io.reactivex.rxjava3.functions.Function
import app.mvi.Effect
import app.priceplan.RecurringPricePlan
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext

class PricePlanSelectionMapper(private val owner: ChoosePricePlanActor) : Function<Any, Effect> {
    override fun apply(t: Any): Effect {
        val pricePlan = t as RecurringPricePlan
        return ChoosePricePlanActor.ChooseSelectedPricePlanEffect(
            UpdateRecurringSubscriptionSummaryContext((owner.presentationModel as ChoosePricePlanPresentationModel).context, pricePlan.pricePlanSlug)
        )
    }
}
