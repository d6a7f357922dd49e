package elmelin

import app.analytics.CredentialManagerProvider
import app.analytics.Tracker
import app.core.Either
import app.countdown2.CountdownDashboardPresentationModel
import app.elmelin.state.DashboardState2
import app.elmelin.state.ElmelinContent
import app.elmelin.state.Empty
import app.elmelin.state.ExecutionDateChooserEvent
import app.elmelin.state.ExecutionTime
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
import io.reactivex.rxjava3.core.Observable
import java.util.Date

/**
 * The recurring-offer summary's store: loads the summary while Empty, lets the user choose the
 * execution date (a custom one through the date picker) and hands the order to the checkout.
 */
class SummaryStore(
    private val loader: ElmelinSummaryLoader,
    private val navigator: AppEventHandler,
    private val tracker: Tracker,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable,
) : BaseFeature<DashboardState2, SummaryIntent, Effect, Event>(disposable) {

    override fun bootstrap(state: DashboardState2): Observable<Effect> = when (state) {
        is Empty -> {
            // The summary is tracked as its screen (CredentialManagerProvider's no-argument form is "/elmelin/summary").
            tracker.trackSession(CredentialManagerProvider())
            val model = presentationModel as CountdownDashboardPresentationModel
            loader.observe(model.context).map { result ->
                when (result) {
                    is Either.Success -> ContentEffect(result.value)
                    is Either.Failure -> ErrorContentEffect(result.error)
                }
            }
        }
        is ElmelinContent -> Observable.just(NoOpEffect)
    }

    override fun handleWish(state: DashboardState2, wish: SummaryIntent): Observable<Effect> {
        // Nothing is asked of the summary before it has loaded.
        if (state !is ElmelinContent) return Observable.empty()
        return Observable.just(
            when (wish) {
                is SummaryAction -> ChooserEffect
                is ChangeExecutionTimeWish -> if (wish.executionTime.type == CUSTOM) {
                    CustomDateEffect(wish.executionTime)
                } else {
                    SelectEffect(wish.executionTime, wish.executionTime.date)
                }
                // The picked day goes to the custom option.
                is ContentLoader -> state.executionTimes.firstOrNull { it.type == CUSTOM }
                    ?.let { SelectEffect(it, Date(wish.selection)) } ?: NoOpEffect
                is LinkClickedWish -> {
                    navigator.openLink(wish.link.url)
                    NoOpEffect
                }
                is LoadContentWish -> CheckoutEffect
            }
        )
    }

    override fun reduce(transition: StateTransition<DashboardState2, Effect>): ReducedState<DashboardState2, Event> {
        val state = transition.owner
        return when (val effect = transition.provider) {
            is ContentEffect -> StateTransition.transitionTo(effect.content)
            is ErrorContentEffect -> transition.withPayload(ErrorEvent(effect.error))
            is ChooserEffect -> if (state is ElmelinContent) {
                transition.withPayload(ExecutionDateChooserEvent(state.executionTimes, state.details.executionTime))
            } else transition.stay()
            is CustomDateEffect -> transition.withPayload(ShowCustomExecutionDatePickerEvent(effect.executionTime))
            is SelectEffect -> if (state is ElmelinContent) {
                val basket = state.basket
                StateTransition.transitionTo(
                    state.copy(
                        details = state.details.copy(
                            executionTime = effect.executionTime,
                            executionDate = effect.date,
                            copyTexts = state.details.copyTexts.copy(executionText = effect.executionTime.label),
                        ),
                        basket = BasketAction.CheckoutOrderAction(
                            basket.subscriptionUuid, basket.orderUuid, basket.paymentMethodSlug, basket.pricePlanSlug, effect.date
                        ),
                    )
                )
            } else transition.stay()
            is CheckoutEffect -> if (state is ElmelinContent) {
                transition.withPayload(NavigateToTopUpCheckoutEvent(TopUpCheckoutContext(state.basket)))
            } else transition.stay()
            else -> transition.stay()
        }
    }

    private data class ContentEffect(val content: ElmelinContent) : Effect
    private data object ChooserEffect : Effect
    private data class CustomDateEffect(val executionTime: ExecutionTime) : Effect
    private data class SelectEffect(val executionTime: ExecutionTime, val date: Date) : Effect
    private data object CheckoutEffect : Effect

    private companion object {
        const val CUSTOM = "custom"
    }
}
