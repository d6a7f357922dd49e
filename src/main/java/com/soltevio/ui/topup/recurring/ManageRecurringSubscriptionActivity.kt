package com.soltevio.ui.topup.recurring

import actions.ActivityActions
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import binding.bindViewModelDefaults
import clicks.InformationScreenFactory
import app.di4.ActivityComponentImpl
import app.ui.compose.ThemedContentWithFlag
import app.ui.compose.ViewStateCollector
import design.enableEdgeToEdge
import app.dashboard.DeferredFactory
import app.contacts.ui.LazyInitializer
import initializers.BalanceFactory
import app.injection.appComponent
import app.ui.discount.HandlerFactory
import lazies.HistoryFactory
import lazies.PlansFactory
import managesubscription.ManageRecurringSubscriptionIntent
import managesubscription.ManageRecurringSubscriptionState
import app.subscription.ManageRecurringSubscriptionViewModel
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.ui.ArgumentProvider
import relays.PricesFactory
import results.ActivityResultHolder
import app.rx.throttleClicks

class ManageRecurringSubscriptionActivity : androidx.appcompat.app.AppCompatActivity(),
    ScreenContract<ManageRecurringSubscriptionIntent, ManageRecurringSubscriptionState, Event> {
    /**
     * Set by injectManageRecurringSubscription in onCreate. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ManageRecurringSubscriptionViewModel
    lateinit var navigator: AppNavigator

    private val retryAction = ActivityActions(7, this)

    private val stateFlow: io.reactivex.rxjava3.core.Observable<ManageRecurringSubscriptionIntent>
    private val stateStore by lazy(LazyInitializer(3))

    private val eventStore by lazy(DeferredFactory(2))
    override fun effects(): io.reactivex.rxjava3.core.Observable<ManageRecurringSubscriptionIntent> {
        return stateFlow
    }

    override fun render(state: ManageRecurringSubscriptionState) {
        stateStore.h(state)
    }

    override fun dispatch(event: Event) {
        eventStore.h(event)
    }

    private val balanceState by lazy(BalanceFactory(5))

    private val historyState by lazy(HistoryFactory(5))

    private val plansState by lazy(PlansFactory(4))

    private val pricesState by lazy(PricesFactory(7))

    private val summaryState by lazy(InformationScreenFactory(4))

    private val cardState by lazy(HandlerFactory(2))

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
            summaryState.throttleClicks(1000L),
            historyState.throttleClicks(1000L),
            cardState.throttleClicks(1000L)
        )
        stateFlow = io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable(flow).flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity(), Int.MAX_VALUE)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val appComponent = appComponent(this)
        // This must come before bindViewModelDefaults, which is handed presenter and navigator and
        // would otherwise hit the unset lateinit fields.
        ActivityComponentImpl(InjectionModule(7), appComponent).injectManageRecurringSubscription(this)

        bindViewModelDefaults(lifecycle, presenter, navigator, retryAction, configProvider)

        setContent {
            val state = i0.a_2.a(stateStore)
            val event = ViewStateCollector.collectEvents(eventStore)

            ThemedContentWithFlag(false) {
                ManageRecurringSubscriptionScreen(state, this@ManageRecurringSubscriptionActivity, event)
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

    override fun handleError(error: Throwable) {
        enableEdgeToEdge()
    }
}
