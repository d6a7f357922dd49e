package presentation.main

import app.analytics.CompositeTracker
import app.device.DataSyncManager
import app.gservices.ResultListener
import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.Event
import app.mvi.NavigateByActionEffect
import app.mvi.NavigateByActionEvent
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.startup.StateTransition
import app.widget.ScreenDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle
import mainpresentation.MainEvent

/**
 * The main screen's presenter: the tab that the user selects becomes the state's tab, going back
 * closes the sheet, and ordering a new subscription is tracked for the current tab (by
 * app.widget.ScreenDispatcher's default kind, which reads analytics) and its action handed to the
 * actions navigator. As it starts, the device is registered for push notifications if it is not yet.
 */
class MainUseCases(
    val analytics: CompositeTracker,
    registerDeviceIfNeeded: DataSyncManager,
    private val navigation: ResultListener,
) : BaseFeature<ViewState, MainEvent, Effect, Event>(CompositeDisposable()) {

    private data class TabSelectedEffect(val tab: app.dashboard.tabs.Tab) : Effect

    private data object SheetClosedEffect : Effect

    override fun handleWish(state: ViewState, wish: MainEvent): Observable<out Effect> = when (wish) {
        is NavigateToTabWish -> Observable.just(TabSelectedEffect(wish.tab))
        is MainScreenSignal -> Observable.just(SheetClosedEffect)
        is NavigateToOrderNewSubscriptionWish -> Observable.just(NavigateByActionEffect(wish.action))
            .doOnSubscribe(ScreenDispatcher(this, 0, state)::accept)
        else -> Observable.just(NoOpEffect)
    }

    /** Runs once; a later state (another tab) gets its result, so a switch does not cancel it. */
    private val deviceRegistration = rxSingle(Dispatchers.IO) { registerDeviceIfNeeded.execute() }.cache()

    override fun bootstrap(state: ViewState): Observable<out Effect> =
        deviceRegistration.toObservable().map { NoOpEffect }

    override fun reduce(transition: StateTransition<ViewState, Effect>): ReducedState<ViewState, Event> {
        val state = transition.owner
        return when (val effect = transition.provider) {
            is TabSelectedEffect -> ReducedState(state.copy(selectedTab = effect.tab), null)
            is SheetClosedEffect -> ReducedState(state.copy(isBottomSheetVisible = false), null)
            is NavigateByActionEffect -> ReducedState(state, NavigateByActionEvent(effect.action))
            else -> transition.stay()
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is NavigateByActionEvent -> navigation.onResult(event.action)
            else -> super.handleEvent(event)
        }
    }
}
