package app.ui.discount

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.di4.ActivityComponentImpl
import modules.InjectionModule as FeatureModule
import app.injection.appComponent
import app.mgm3.ChangePrimarySubscriptionWish
import app.mgm3.MgmDashboardPresentationModel
import app.mgm3.MgmDashboardWish as DashboardIntent
import app.mgm3.ScreenState as DashboardState
import app.mgm3.MgmDashboardUseCases
import app.mvi.Event
import app.mvi.NavigateToSubscriptionPickerEvent
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.host.ComposeFragment
import app.compose.subscribeAsState
import app.ui.compose.AppTheme as MVITheme
import app.ui.compose.ErrorScreen
import app.ui.compose.EventTriggerPair
import app.util.AppUtils
import app.rx.throttleClicks
import com.soltevio.ui.main.MainActivity
import presentation.main.NavigateToPrimarySubscriptionPickerEvent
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

    /** Builds the presentation model the presenter starts from, unless one was saved. */
    private val createPresentationModel = { MgmDashboardPresentationModel() }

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
     * events is read.
     */
    private val clicks: Observable<DashboardIntent> = Observable.merge(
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

    override val events: Observable<DashboardIntent> get() = clicks

    @Composable
    override fun composeContent() {
        val screenState = viewState.subscribeAsState()
        val mutedSubscriptionEvents = eventTrigger.subscribeAsState()

        MVITheme {
            ScreenContent(screenState, this, mutedSubscriptionEvents).invoke(currentComposer, 0)
        }
    }

    /**
     * The click subjects under the names that ScreenContent's handlers reach them by: the crew menu
     * item (ActivityActionRunner), how it works (ActivityInitializer), the subscription picker
     * (ArgumentProvider), the invite button (FragmentActionInvoker), a discount's action
     * (KeyboardAndEventHandler) and a card's action (ErrorAndListHandler).
     */
    val crewClicks get() = DiscountClicks(messageActionClicks)
    val mergedEvents = lazy { DiscountClicks(refreshRequests) }
    val eventRelay = lazy { DiscountClicks(backClicks) }
    val wishChannel get() = DiscountClicks(discountCodeCopies)
    val discountActions get() = DiscountClicks(discountClicks)
    val cardActions get() = DiscountClicks(headerActionClicks)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val appComponent = appComponent(requireContext())
        // Injection has to come before AppUtils.bind. Reading the lateinit presenter or navigator
        // earlier throws UninitializedPropertyAccessException.
        ActivityComponentImpl(FeatureModule(7), appComponent).injectDiscount(this)

        AppUtils.bind(lifecycle, presenter, navigator, createPresentationModel)
    }

    /**
     * A BehaviorSubject replays the latest state, so composition started after render() still
     * shows it.
     */
    private val viewState by lazy { BehaviorSubject.create<DashboardState>() }

    override fun render(state: DashboardState) {
        viewState.onNext(state)
    }

    /** Each event with its own trigger, so the same event twice is shown twice. */
    private val eventTrigger by lazy { BehaviorSubject.create<EventTriggerPair<Event>>() }

    /**
     * Replaces the whole screen with ErrorContent. Nothing happens if the view is not a
     * ComposeView.
     */
    override fun onError(error: Throwable) {
        (view as? ComposeView)?.setContent { ErrorScreen() }
    }

    override fun handleEvent(event: Event) {
        // Every event is also pushed into Compose, not only the subscription picker one.
        eventTrigger.onNext(EventTriggerPair((eventTrigger.value?.trigger ?: 0) + 1, event))

        when (event) {
            is NavigateToSubscriptionPickerEvent -> {
                // The sheet's selection re-enters the intent stream through
                // subscriptionSelections.
                (requireActivity() as MainActivity).handleEvent(
                    NavigateToPrimarySubscriptionPickerEvent(event.pickerContent) { subscriptionSelections.onNext(ChangePrimarySubscriptionWish(it)) }
                )
            }
        }
    }
}
