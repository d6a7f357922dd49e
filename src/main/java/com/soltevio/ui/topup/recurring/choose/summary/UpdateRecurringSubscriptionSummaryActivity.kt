/*
 * Shows the recurring subscription update summary under the MVI contract. The reducer reads events
 * merged from four click channels. It writes each SummaryState through render and each one-off
 * Event through handleEvent into separate stores, and the Compose content subscribes to both. The
 * screen is drawn only once a state exists, and a NavigateToTopUpCheckoutEvent opens the top-up
 * checkout from a LaunchedEffect. configProvider holds ResultHandler with REQUEST_CODE and is
 * passed to PresenterBinder.bind, so a successful checkout result can close this screen with
 * RESULT_OK.
 */
package com.soltevio.ui.topup.recurring.choose.summary

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import binding.PresenterBinder
import app.di4.ActivityComponentImpl
import app.contacts.InviteContactsModuleFactory
import app.contacts.InviteContactsStateFactory
import app.compose.content.ActivityExtrasProvider
import app.contacts.ui.NotificationsScreenFactory
import app.contacts.ui.NotificationsScreenFactoryAlt
import app.contacts.ui.RecurringSummaryScreenFactory
import app.contacts.ui.SummaryScreenFactory
import app.ui.compose.ThemedContentWithFlag
import app.ui.compose.subscribeAsEventState
import app.ui.compose.handleError
import app.compose.subscribeAsState
import events.EventChannel
import events.EventStore
import app.recurring.summary.CloseWish
import app.recurring.summary.ContentWish
import app.recurring.summary.NavigateByHyperLinkWish
import app.recurring.summary.SubscriptionSummaryAction
import app.viewstate.ActivityResultLifecycleObserver
import app.injection.appComponent
import modules.InjectionModule
import app.mvi.Event
import app.mvi.NavigateToTopUpCheckoutEvent
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.recurring.summary.RecurringSummaryReducer
import app.recurring.summary.RecurringSummaryWish as SummaryEffect
import app.recurring.summary.RecurringSummaryState as SummaryState
import results.ActivityResultHolder
import app.update3.UpdateScreen
import app.rx.throttled

class UpdateRecurringSubscriptionSummaryActivity : androidx.appcompat.app.AppCompatActivity(), ScreenContract<SummaryEffect, SummaryState, Event> {
    /**
     * Set by injectUpdateRecurringSubscriptionSummary in onCreate, which must run before
     * PresenterBinder.bind reads it.
     */
    internal lateinit var presenter: RecurringSummaryReducer
    lateinit var navigator: AppNavigator

    private val retryAction = ActivityExtrasProvider(this, 3)

    override val events: io.reactivex.rxjava3.core.Observable<SummaryEffect>
    private val stateStore by lazy(InviteContactsStateFactory(5))

    /**
     * States and one-off events go to separate stores, so a navigation event does not replace the
     * screen state.
     */
    private val eventStore by lazy(RecurringSummaryScreenFactory(1))

    override fun render(state: SummaryState) {
        (stateStore as EventStore<SummaryState>).accept(state)
    }

    override fun handleEvent(event: Event) {
        (eventStore as EventStore<Event>).accept(event)
    }

    private val summaryState by lazy(NotificationsScreenFactory(8))

    private val detailsState by lazy(NotificationsScreenFactoryAlt(8))

    private val cardState by lazy(SummaryScreenFactory(6))

    private val planState by lazy(InviteContactsModuleFactory(6))

    /**
     * Being lazy, this is built on its first read, in the bind call in onCreate. By then
     * activityResultRegistry exists, which is not yet the case while the fields are initialised at
     * construction.
     */
    private val configProvider by lazy { ActivityResultLifecycleObserver(activityResultRegistry, REQUEST_CODE, ResultHandler(this)) }

    companion object {
        /**
         * ResultHandler compares against this code, so a RESULT_OK that carries any other request
         * code leaves the screen open.
         */
        const val REQUEST_CODE: Int = 2814
    }

    init {
        // Detail and card clicks are throttled to one per second; the other streams pass through as they come
        val flow = listOf(
            summaryState as EventChannel<SummaryEffect>,
            (detailsState as EventChannel<SummaryEffect>).throttled(1000L),
            (cardState as EventChannel<SummaryEffect>).throttled(1000L),
            planState as EventChannel<SummaryEffect>
        )
        // All four sources are subscribed at once and interleaved, like merge. Close and plan taps
        // are not throttled, so each repeated tap reaches the reducer.
        events = io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable(flow).flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity(), Int.MAX_VALUE)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val appComponent = appComponent(this)
        ActivityComponentImpl(InjectionModule(7), appComponent).injectUpdateRecurringSubscriptionSummary(this)

        // This must follow injection, since it reads presenter and navigator.
        PresenterBinder.bind(lifecycle, presenter, navigator, retryAction, configProvider)

        setContent {
            val state = (stateStore as EventStore<SummaryState>).subscribeAsState()
            val event = androidx.compose.runtime.rememberUpdatedState((eventStore as EventStore<Event>).subscribeAsEventState())

            ThemedContentWithFlag(false) {
                val subscriptionState = state.value
                // Until the first render, state.value is null, so no screen is drawn and only the
                // event check below runs.
                if (subscriptionState != null) {
                    UpdateScreen(
                        subscriptionState,
                        event.value,
                        { (summaryState as EventChannel<SummaryEffect>).accept(CloseWish) },
                        { (detailsState as EventChannel<SummaryEffect>).accept(ContentWish) },
                        { (cardState as EventChannel<SummaryEffect>).accept(NavigateByHyperLinkWish(it)) },
                        { (planState as EventChannel<SummaryEffect>).accept(SubscriptionSummaryAction) }
                    )
                }

                val customerState = event.value
                if (customerState != null) {
                    // The effect is keyed on the event object. Recomposing with the same object
                    // does not navigate again, while a new object cancels the old effect and
                    // starts a new one.
                    androidx.compose.runtime.LaunchedEffect(customerState) {
                        // Any event type other than NavigateToTopUpCheckoutEvent matches no branch
                        // and is dropped.
                        when (val received = customerState.event) {
                            is NavigateToTopUpCheckoutEvent -> {
                                navigator.openTopUpCheckout(received.context)
                            }
                        }
                    }
                }
            }
        }
    }

    // Closes the screen with RESULT_OK when the checkout started with REQUEST_CODE succeeds
    class ResultHandler(private val activity: UpdateRecurringSubscriptionSummaryActivity) : Function1<ActivityResultHolder, Unit> {
        override fun invoke(result: ActivityResultHolder) {
            // For example, RESULT_OK with request code 2814 finishes the screen. RESULT_CANCELED,
            // or RESULT_OK with another code, does nothing.
            if (result.resultCode == Activity.RESULT_OK && result.requestCode == REQUEST_CODE) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    /**
     * Only the activity is passed on; the throwable itself is not used.
     */
    override fun onError(e: Throwable) {
        handleError(this)
    }
}
