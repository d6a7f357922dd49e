/*
 * Runs the recurring-offer summary as a store over DashboardState2: bootstrap turns a starting
 * state into a load, handleWish turns each SummaryIntent into one Effect, and reduce turns each
 * effect into a new state or a one-off Event for the screen. The loaded ElmelinContent holds the
 * execution dates and the selected one, and the checkout order reads its date from that state, so
 * a choice survives until checkout.
 */
package elmelin

import app.analytics.CredentialManagerProvider
import app.analytics.Tracker
import app.countdown2.CountdownDashboardPresentationModel
import app.elmelin.state.DashboardState2
import app.elmelin.state.Empty
import app.elmelin.state.ExecutionDateChooserEvent
import app.evlatec.ElmelinContent
import app.evlatec.ExecutionDateItem.ExecutionDateType
import app.evlatec.ExecutionTime
import app.gservices.AppEventHandler
import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NavigateToTopUpCheckoutEvent
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.startup.StateTransition
import app.topup2.BasketAction
import app.topup2.TopUpCheckoutContext
import app.velvatia.ElmelinContentLoader
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import java.util.Date

/**
 * The recurring-offer summary's store: loads the summary while Empty, lets the user choose the
 * execution date (a custom one through the date picker) and hands the order to the checkout.
 */
class SummaryStore(
    private val loader: ElmelinContentLoader,
    private val navigator: AppEventHandler,
    private val tracker: Tracker,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable,
) : BaseFeature<DashboardState2, SummaryIntent, Effect, Event>(disposable) {

    /**
     * Any state other than Empty gives a single NoOpEffect, so a store that already holds content
     * does not load again.
     */
    override fun bootstrap(state: DashboardState2): Observable<Effect> = when (state) {
        is Empty -> {
            // The summary is tracked as its screen (CredentialManagerProvider's no-argument form is "/elmelin/summary").
            tracker.trackSession(CredentialManagerProvider())
            // The loader needs this model's context; any other model type throws
            // ClassCastException here.
            val model = presentationModel as CountdownDashboardPresentationModel
            // rxSingle runs the suspending load as a Single, so exactly one effect is emitted:
            // fold turns the result into either ErrorContentEffect or ContentEffect.
            rxSingle { loader.loadContent(model.context) }.toObservable()
                .map { result -> result.fold<Effect>({ ErrorContentEffect(it) }, { ContentEffect(it) }) }
        }
        else -> Observable.just(NoOpEffect)
    }

    override fun handleWish(state: DashboardState2, wish: SummaryIntent): Observable<Effect> {
        // Nothing is asked of the summary before it has loaded.
        if (state !is ElmelinContent) return Observable.empty()
        // Each wish gives exactly one effect; a picked day with no custom option in the content is
        // dropped as NoOpEffect.
        return Observable.just(
            when (wish) {
                is SummaryAction -> ChooserEffect
                is ChangeExecutionTimeWish -> if (wish.executionTime.type == ExecutionDateType.Custom) {
                    // A custom option has no day yet, so it only asks for the picker; the picked
                    // day comes back as a ContentLoader wish.
                    CustomDateEffect(wish.executionTime)
                } else {
                    // A preset option is selected with its own value as the date.
                    SelectEffect(wish.executionTime, wish.executionTime.value)
                }
                // The picked day goes to the custom option.
                is ContentLoader -> state.executionDates.firstOrNull { it.type == ExecutionDateType.Custom }
                    ?.let { SelectEffect(it, Date(wish.selection)) } ?: NoOpEffect
                is LinkClickedWish -> {
                    // The link opens while the wish is handled, not in reduce, and the state is
                    // left as it is.
                    navigator.openLink(wish.link.url)
                    NoOpEffect
                }
                is LoadContentWish -> CheckoutEffect
            }
        )
    }

    /**
     * ContentEffect and SelectEffect replace the state; the other effects keep it and send the
     * screen an event as payload.
     */
    override fun reduce(transition: StateTransition<DashboardState2, Effect>): ReducedState<DashboardState2, Event> {
        val state = transition.owner
        return when (val effect = transition.provider) {
            is ContentEffect -> StateTransition.transitionTo(effect.content)
            is ErrorContentEffect -> transition.withPayload(ErrorEvent(effect.error))
            is ChooserEffect -> if (state is ElmelinContent) {
                // The chooser gets every date and the selected one, so it can mark the current
                // choice.
                transition.withPayload(ExecutionDateChooserEvent(state.executionDates, state.selectedExecutionDateItem))
            } else transition.stay()
            is CustomDateEffect -> transition.withPayload(ShowCustomExecutionDatePickerEvent(effect.executionTime))
            is SelectEffect -> if (state is ElmelinContent) {
                // The date is the preset's value or, for the custom option, Date built from the
                // picker's UTC milliseconds.
                StateTransition.transitionTo(ElmelinContent.withNextExecutionDate(state, effect.executionTime, effect.date))
            } else transition.stay()
            // The order goes to the checkout with the chosen execution date.
            is CheckoutEffect -> if (state is ElmelinContent) {
                val basket = state.basket
                // nextExecutionDate is read from the state, so a date chosen earlier through
                // SelectEffect is the one sent.
                val order = BasketAction.CheckoutOrderAction(
                    basket.subscriptionUuid, basket.orderUuid, basket.paymentMethodSlug, basket.pricePlanSlug, state.nextExecutionDate
                )
                transition.withPayload(NavigateToTopUpCheckoutEvent(TopUpCheckoutContext(order)))
            } else transition.stay()
            else -> transition.stay()
        }
    }

    /**
     * These effects are private, so only this store makes them; any other effect, such as
     * NoOpEffect, reaches the else branch and keeps the state.
     */
    private data class ContentEffect(val content: ElmelinContent) : Effect
    private data object ChooserEffect : Effect
    private data class CustomDateEffect(val executionTime: ExecutionTime) : Effect
    private data class SelectEffect(val executionTime: ExecutionTime, val date: Date) : Effect
    private data object CheckoutEffect : Effect
}
