/*
 * Drives the choose-price-plan screen as a state machine that starts in the defaults state and
 * moves to a Content state holding the loaded plans. Bootstrap streams content in, wishes become
 * effects only once content exists, reduce maps each state and effect pair to a new state or an
 * event, and handleEvent acts on events through the navigator. A load wish runs through the
 * tertiary observer and PricePlanSelectionMapper to a choose effect, whose event opens the
 * subscription summary.
 */
package app.holder

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.gservices.AppEventHandler
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.Event
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.priceplan.ChoosePricePlanContent
import app.startup.StateTransition as ServiceProvider
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext

class ChoosePricePlanActor(val repository: StateTriple, val navigator: AppEventHandler, disposable: CompositeDisposable) : BaseFeature<Payload, ChoosePricePlanWish, Effect, Event>(disposable) {

    override fun bootstrap(state: Payload): Observable<Effect> = when (state) {
        is ChoosePricePlanDefaults -> {
            // Each content emission from the primary observer for this flow becomes an
            // UpdateContentEffect, which reduce uses to leave the defaults state.
            repository.primary.observe((presentationModel as ChoosePricePlanPresentationModel).flow).map(UpdateContentEffectMapper)
        }
        else -> {
            Observable.just(NoOpEffect)
        }
    }

    override fun handleWish(state: Payload, wish: ChoosePricePlanWish): Observable<Effect> = when (wish) {
        is CloseWish -> Observable.just(CloseEffect)
        is SelectPricePlanWish -> Observable.just(state).ofType(Content::class.java)
            .flatMap(SelectPricePlanMapper(this, wish), Int.MAX_VALUE)
        is LoadContentWish -> Observable.just(state).ofType(Content::class.java)
            .flatMap(ContentPricePlanMapper(this), Int.MAX_VALUE)
            .map(PricePlanSelectionMapper(this))
    }

    /**
     * Unmatched state and effect pairs stay in the current state; a close effect becomes
     * CloseEvent in both known states.
     */
    override fun reduce(evenContained: ServiceProvider<Payload, Effect>): ReducedState<Payload, Event> {
        val state = evenContained.owner
        val effect = evenContained.provider
        val reducer: ReducedState<Payload, Event> = when (state) {
            is ChoosePricePlanDefaults -> when (effect) {
                is UpdateContentEffect -> ServiceProvider.transitionTo(Content(effect.contentData))
                is CloseEffect -> evenContained.withPayload(CloseEvent)
                else -> evenContained.stay()
            }
            is Content -> when (effect) {
                is UpdateContentWithSelectionEffect -> ServiceProvider.transitionTo(state.copy(contentData = effect.updatedContentData))
                is ChooseSelectedPricePlanEffect -> evenContained.withPayload(ChooseSelectedPricePlanEvent(effect.updateRecurringSubscriptionSummaryContext))
                is CloseEffect -> evenContained.withPayload(CloseEvent)
                else -> evenContained.stay()
            }
            else -> evenContained.stay()
        }
        return reducer
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> navigator.close(false)
            is ChooseSelectedPricePlanEvent -> {
                // The summary screen gets the same flow the actor's presentation model holds, plus
                // the context built from the chosen plan's slug.
                navigator
                    .openRecurringSubscriptionSummary((presentationModel as ChoosePricePlanPresentationModel).flow, event.updateRecurringSubscriptionSummaryContext)
            }
            else -> {}
        }
    }

    data class UpdateContentEffect(val contentData: ChoosePricePlanContent) : Effect
    data class UpdateContentWithSelectionEffect(val updatedContentData: ChoosePricePlanContent) : Effect
    data class ChooseSelectedPricePlanEffect(val updateRecurringSubscriptionSummaryContext: UpdateRecurringSubscriptionSummaryContext) : Effect
    data class ChooseSelectedPricePlanEvent(val updateRecurringSubscriptionSummaryContext: UpdateRecurringSubscriptionSummaryContext) : Event
}
