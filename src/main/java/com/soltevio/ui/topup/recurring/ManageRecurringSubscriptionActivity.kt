package com.soltevio.ui.topup.recurring

import actions.ActivityActions
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import app.compose.subscribeAsState
import app.di4.ActivityComponentImpl
import app.ui.compose.ThemedContentWithFlag
import app.dashboard.DeferredFactory
import app.contacts.ui.LazyInitializer
import initializers.BalanceFactory
import app.ui.compose.handleError as handleScreenError
import app.ui.compose.subscribeAsEventState
import app.injection.appComponent
import app.subscription.ToolbarState
import app.subscription.Wish
import app.subscription.ManageRecurringSubscriptionViewModel
import app.ui.discount.HandlerFactory
import lazies.HistoryFactory
import lazies.PlansFactory
import app.util.AppUtils
import events.EventChannel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.ui.ArgumentProvider
import app.ui.h
import relays.PricesFactory
import clicks.InformationScreenFactory
import results.ActivityResultHolder
import app.rx.throttleClicks

class ManageRecurringSubscriptionActivity : androidx.appcompat.app.AppCompatActivity(),
    ScreenContract<Wish, ToolbarState, Event> {
    /**
     * Set by injectManageRecurringSubscription in onCreate. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ManageRecurringSubscriptionViewModel
    @Inject
    lateinit var navigator: AppNavigator

    private val retryAction = ActivityActions(7, this)

    private val stateFlow: io.reactivex.rxjava3.core.Observable<Wish>
    private val stateStore by lazy(LazyInitializer(3))

    private val eventStore by lazy(DeferredFactory(2))
    override val events: io.reactivex.rxjava3.core.Observable<Wish>
        get() = stateFlow

    override fun render(state: ToolbarState) {
        stateStore.h(state)
    }

    override fun handleEvent(event: Event) {
        (eventStore as BehaviorSubject<Event>).onNext(event)
    }

    /**
     * The click channels of the six handlers that ManageRecurringSubscriptionScreen creates. The
     * else kinds of FragmentActionInvoker, ActivityActionInvoker and ActionDispatcher2 read
     * balanceState, pricesState and summaryState (its Lazy); those of SwitchedThunk, MultiSupplier
     * and DelegatingSupplier read historyState, plansState and cardState under the names below.
     */
    val balanceState by lazy(BalanceFactory(5))

    private val historyState by lazy(HistoryFactory(5))

    private val plansState by lazy(PlansFactory(4))

    val pricesState by lazy(PricesFactory(7))

    val summaryState = lazy(InformationScreenFactory(4))

    private val cardState by lazy(HandlerFactory(2))

    /** The back tap's channel (SwitchedThunk's else kind). */
    val viewModel get() = historyState

    /** The price plan change tap's channel (MultiSupplier's else kind). */
    val wishRelay get() = plansState

    /** The name under which DelegatingSupplier's else kind hands its wish to cardState. */
    val viewModelHolder get() = cardState as EventChannel<Wish>

    private val configProvider by lazy(ArgumentProvider(8, this))

    /**
     * Init blocks and property initializers run in declaration order. This block depends on the
     * six lazy click states being declared above it, or their delegates would not exist yet.
     * Reading each state here also creates it during construction, so none of them stays deferred.
     */
    init {
        // All click streams are throttled to one per second and merged into one intent stream
        val flow = listOf(
            balanceState.throttleClicks(1000L),
            plansState.throttleClicks(1000L),
            pricesState.throttleClicks(1000L),
            summaryState.value.throttleClicks(1000L),
            historyState.throttleClicks(1000L),
            viewModelHolder.throttleClicks(1000L)
        )
        stateFlow = io.reactivex.rxjava3.core.Observable.merge(flow)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val appComponent = appComponent(this)
        // This must come before bindViewModelDefaults, which is handed presenter and navigator and
        // would otherwise hit the unset lateinit fields.
        ActivityComponentImpl(InjectionModule(7), appComponent).inject(this)

        AppUtils.bind(lifecycle, presenter, navigator, retryAction, resultLauncher = configProvider as app.viewstate.ActivityResultLifecycleObserver)

        setContent {
            val state = stateStore.subscribeAsState()
            val event = rememberUpdatedState((eventStore as BehaviorSubject<Event>).subscribeAsEventState())

            ThemedContentWithFlag(false) {
                ManageRecurringSubscriptionScreen(state, this@ManageRecurringSubscriptionActivity, event).invoke(currentComposer, 0)
            }
        }
    }

    // Closes the screen with RESULT_OK when the started flow reports success
    class ResultHandler(private val activity: ManageRecurringSubscriptionActivity) : Function1<ActivityResultHolder, Unit> {
        override fun invoke(result: ActivityResultHolder) {
            // Only the result code is checked, so an OK result from any request closes this
            // screen. Any other result leaves it open.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    /** ArgumentProvider's kind 8 hands the results of the flows started from here to this. */
    fun handleActivityResult(result: ActivityResultHolder) = ResultHandler(this).invoke(result)

    override fun onError(e: Throwable) {
        handleScreenError(this)
    }
}
