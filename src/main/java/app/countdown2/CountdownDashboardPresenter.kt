package app.countdown2

import app.countdown.RemainingTime
import app.gservices.ResultListener
import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.Event
import app.mvi.NavigateByActionEffect
import app.mvi.NavigateByActionEvent
import app.mvi.ReducedState
import app.startup.StateTransition
import countdown.RemainingTimeMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.Clock
import java.time.OffsetDateTime
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The countdown card: once a second, the time left until the date of its dashboard (an ISO-8601
 * date and time with its offset); an action chosen from the card's list is carried out by
 * [navigation] (its link, the chat, a tab ...).
 */
class CountdownDashboardPresenter(
    private val navigation: ResultListener,
    private val clock: Clock,
    disposables: CompositeDisposable,
) : BaseFeature<SubscriptionPlanHolder, CountdownEvent, Effect, Event>(disposables) {

    /** One tick of the countdown: the time left. */
    private data class Tick(val remaining: RemainingTime) : Effect

    override fun handleWish(state: SubscriptionPlanHolder, wish: CountdownEvent): Observable<Effect> = when (wish) {
        is ActionWish -> Observable.just(NavigateByActionEffect(wish.action))
    }

    /** The countdown ticks from the state the screen starts in: the first at once, then every second. */
    override fun bootstrap(state: SubscriptionPlanHolder): Observable<Effect> {
        val end = OffsetDateTime.parse(state.subscriptionPlan.details.date).toInstant().toEpochMilli()
        // The time left is read as a date after the epoch, so its fields are counted in UTC.
        val remaining = RemainingTimeMapper(clock, end, TimeZone.getTimeZone("UTC"))
        return Observable.interval(0, 1, TimeUnit.SECONDS).map(remaining).map(::Tick)
    }

    override fun reduce(transition: StateTransition<SubscriptionPlanHolder, Effect>): ReducedState<SubscriptionPlanHolder, Event> =
        when (val effect = transition.provider) {
            is Tick -> StateTransition.transitionTo(Content(transition.owner.subscriptionPlan, effect.remaining))
            is NavigateByActionEffect -> transition.withPayload(NavigateByActionEvent(effect.action))
            else -> transition.stay()
        }

    override fun handleEvent(event: Event) {
        if (event is NavigateByActionEvent) navigation.onResult(event.action) else super.handleEvent(event)
    }
}
