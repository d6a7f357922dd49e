package app.ui.discount

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.di4.ActivityComponentImpl
import app.di4.FeatureModule
import app.injection.appComponent
import app.mgm3.DashboardIntent
import app.mgm3.DashboardRouteMapper
import app.mgm3.DashboardState
import app.mgm3.MgmDashboardUseCases
import app.mvi.Event
import app.mvi.NavigateToSubscriptionPickerEvent
import app.mvi.ScreenContract
import app.mvi.bindPresenter
import app.navigation4.AppNavigator
import app.subscriptions.SubscriptionPickerSheet
import app.host.ComposeFragment
import app.ui.compose.ErrorContent
import app.ui.compose.MVITheme
import app.ui.compose.asEventState
import app.ui.compose.asState
import app.ui.compose.mainActivity
import app.rx.throttleClicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

/**
 * Turns taps into DashboardIntent streams for the presenter, and turns its states and events back
 * into Compose state.
 */
class DiscountFragment : ComposeFragment(), ScreenContract<DashboardIntent, DashboardState, Event> {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var presenter: MgmDashboardUseCases

    private val routeMapper = DashboardRouteMapper()

    private val headerActionClicks by lazy { PublishSubject.create<DashboardIntent>() }
    private val messageActionClicks by lazy { PublishSubject.create<DashboardIntent>() }
    private val discountClicks by lazy { PublishSubject.create<DashboardIntent>() }
    private val discountCodeCopies by lazy { PublishSubject.create<DashboardIntent>() }
    private val subscriptionSelections by lazy { PublishSubject.create<DashboardIntent>() }
    private val refreshRequests by lazy { PublishSubject.create<DashboardIntent>() }
    private val backClicks by lazy { PublishSubject.create<DashboardIntent>() }

    /**
     * Each source is throttled on its own before the merge, so a tap on one control never delays
     * another. This runs at construction and forces the lazy subjects, so they exist before
     * intents() is read.
     */
    private val events: Observable<DashboardIntent> = Observable.merge(
        listOf(
            headerActionClicks.throttleClicks(1000L),
            messageActionClicks.throttleClicks(1000L),
            discountClicks.throttleClicks(1000L),
            discountCodeCopies.throttleClicks(1000L),
            subscriptionSelections.throttleClicks(1000L),
            refreshRequests.throttleClicks(1000L),
            backClicks.throttleClicks(1000L)
        )
    )

    override fun intents(): Observable<DashboardIntent> = events

    @Composable
    override fun composeContent() {
        val screenState = viewState.asState()
        val mutedSubscriptionEvents = eventTrigger.asEventState()

        MVITheme(darkMode = false) {
            DiscountContent(
                screenState = screenState.value,
                eventHandler = this,
                mutedSubscriptionEvents = mutedSubscriptionEvents.value
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val appComponent = appComponent(requireContext())
        // Injection has to come before bindPresenter. Reading the lateinit presenter or navigator
        // earlier throws UninitializedPropertyAccessException.
        ActivityComponentImpl(FeatureModule(7), appComponent).inject(this)

        bindPresenter(lifecycle, presenter, navigator, routeMapper)
    }

    /**
     * A BehaviorSubject replays the latest state, so composition started after render() still
     * shows it.
     */
    private val viewState by lazy { BehaviorSubject.create<DashboardState>() }

    override fun render(state: DashboardState) {
        viewState.onNext(state)
    }

    private val eventTrigger by lazy { BehaviorSubject.create<Event>() }

    /**
     * Replaces the whole screen with ErrorContent. Nothing happens if the view is not a
     * ComposeView.
     */
    override fun onError(error: Throwable) {
        (view as? ComposeView)?.setContent(ErrorContent)
    }

    override fun onEvent(event: Event) {
        // Every event is also pushed into Compose, not only the subscription picker one.
        eventTrigger.onNext(event)

        when (event) {
            is NavigateToSubscriptionPickerEvent -> {
                // The sheet's selection re-enters the intent stream through
                // subscriptionSelections.
                mainActivity().showBottomSheet(
                    SubscriptionPickerSheet(event.pickerContent) { subscriptionSelections.onNext(it) }
                )
            }
        }
    }
}
