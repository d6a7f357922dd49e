/*
 * Shows the price plan choice screen under the MVI contract. The actor reads the merged events
 * stream and pushes each Payload back through render into a BehaviorSubject, which the Compose
 * content reads as state. The screen's three callbacks feed three click channels, with close and
 * content-load taps throttled. onCreate must inject presenter and navigator before AppUtils.bind
 * uses them, and only then set the content.
 */
package com.soltevio.ui.topup.recurring.choose

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import app.util.AppUtils
import app.holder.ChoosePricePlanActor
import app.holder.ChoosePricePlanWish
import app.holder.CloseWish
import app.holder.LoadContentWish
import app.holder.SelectPricePlanWish
import app.holder.Payload
import app.di4.ActivityComponentImpl
import app.ui.discount.ActivityFactory
import app.dashboard.DispatchAction
import app.contacts.ui.ActivityScreenFactory
import app.contacts.ui.TopUpScreenFactory
import events.EventChannel
import app.compose.subscribeAsState
import app.pricing2.ChoosePricePlanScreen as PricePlanScreen
import app.ui.compose.AppTheme
import app.ui.compose.handleError
import app.injection.appComponent
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import results.ActivityResultHolder
import app.rx.throttled

class ChoosePricePlanActivity : androidx.appcompat.app.AppCompatActivity(), ScreenContract<ChoosePricePlanWish, Payload, Event> {
    /**
     * Both lateinit fields are set by injectChoosePricePlan in onCreate; reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ChoosePricePlanActor
    lateinit var navigator: AppNavigator

    private val retryAction = DispatchAction(3, this)

    override val events: io.reactivex.rxjava3.core.Observable<ChoosePricePlanWish>
    /**
     * A BehaviorSubject replays the latest Payload to each new subscriber, so content that
     * subscribes after a render still gets the current state at once.
     */
    private val stateStore by lazy { io.reactivex.rxjava3.subjects.BehaviorSubject.create<Payload>() }

    override fun render(state: Payload) {
        stateStore.onNext(state)
    }

    override fun handleEvent(event: Event) {
    }

    private val plansState by lazy(ActivityFactory(4))

    private val pricesState by lazy(ActivityScreenFactory(3))

    private val detailsState by lazy(TopUpScreenFactory(3))

    init {
        // Plan and detail clicks are throttled to one per second; price events pass through as they come
        val flow = listOf(
            (plansState as EventChannel<ChoosePricePlanWish>).throttled(1000L),
            (detailsState as EventChannel<ChoosePricePlanWish>).throttled(1000L),
            pricesState as EventChannel<ChoosePricePlanWish>
        )
        // flatMap with the identity function and a concurrency of Int.MAX_VALUE subscribes to all
        // three sources at once and interleaves their items, like merge. The order of the list
        // does not set the delivery order. Because this runs in init, all three lazy channels are
        // created when the activity is constructed.
        events = io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable(flow).flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity(), Int.MAX_VALUE)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val appComponent = appComponent(this)
        ActivityComponentImpl(InjectionModule(7), appComponent).injectChoosePricePlan(this)

        // This must follow the inject call, since it reads presenter and navigator.
        AppUtils.bind(lifecycle, presenter, navigator, retryAction)

        setContent {
            val state = stateStore.subscribeAsState()

            AppTheme(false) {
                // Close sends CloseWish on plansState and content-load sends LoadContentWish on
                // detailsState, both throttled. A chosen plan sends SelectPricePlanWish(it) on
                // pricesState without throttling, so every pick reaches the actor.
                PricePlanScreen(state.value, { (plansState as EventChannel<ChoosePricePlanWish>).accept(CloseWish) }, { (pricesState as EventChannel<ChoosePricePlanWish>).accept(SelectPricePlanWish(it)) }, { (detailsState as EventChannel<ChoosePricePlanWish>).accept(LoadContentWish) })
            }
        }
    }

    // Closes the screen with RESULT_OK when the started flow reports success
    class ResultHandler(private val activity: ChoosePricePlanActivity) : Function1<ActivityResultHolder, Unit> {
        override fun invoke(result: ActivityResultHolder) {
            if (result.resultCode == Activity.RESULT_OK) {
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
