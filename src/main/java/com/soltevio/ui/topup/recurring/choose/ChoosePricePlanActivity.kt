package com.soltevio.ui.topup.recurring.choose

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import binding.bindViewModelDefaults
import app.holder.ChoosePricePlanActor
import chooseplan.ChoosePricePlanState
import app.holder.Payload
import app.di4.ActivityComponentImpl
import app.ui.discount.ActivityFactory
import app.ui.compose.ThemedContentWithFlag
import design.enableEdgeToEdge
import app.dashboard.DispatchAction
import app.contacts.ui.ActivityScreenFactory
import factories.EventRelayFactory
import factories.StateRelayFactory
import app.contacts.ui.TopUpScreenFactory
import app.injection.appComponent
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import pricing.PricingFactory
import results.ActivityResultHolder
import app.rx.throttleClicks

class ChoosePricePlanActivity : androidx.appcompat.app.AppCompatActivity(), ScreenContract<Payload, ChoosePricePlanState, Event> {
    /**
     * Set by injectChoosePricePlan in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ChoosePricePlanActor
    lateinit var navigator: AppNavigator

    private val retryAction = DispatchAction(3, this)

    private val stateFlow: io.reactivex.rxjava3.core.Observable<Payload>
    private val stateStore by lazy(StateRelayFactory(5))

    private val eventStore by lazy(EventRelayFactory(5))
    override fun effects(): io.reactivex.rxjava3.core.Observable<Payload> {
        return stateFlow
    }

    override fun render(state: ChoosePricePlanState) {
        stateStore.h(state)
    }

    override fun dispatch(event: Event) {
        eventStore.h(event)
    }

    private val plansState by lazy(ActivityFactory(4))

    private val pricesState by lazy(ActivityScreenFactory(3))

    private val detailsState by lazy(TopUpScreenFactory(3))

    private val configProvider by lazy(PricingFactory(this))

    /**
     * Init blocks and property initializers run in declaration order. This relies on plansState,
     * pricesState and detailsState being declared above it.
     */
    init {
        // Plan and detail clicks are throttled to one per second; price events pass through as they come
        val flow = listOf(
            plansState.throttleClicks(1000L),
            detailsState.throttleClicks(1000L),
            pricesState
        )
        stateFlow = io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable(flow).flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity(), Int.MAX_VALUE)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val appComponent = appComponent(this)
        // Injection has to come before bindViewModelDefaults, which reads presenter and navigator.
        ActivityComponentImpl(InjectionModule(7), appComponent).injectChoosePricePlan(this)

        bindViewModelDefaults(lifecycle, presenter, navigator, retryAction, configProvider)

        setContent {
            val state = i0.a_2.a(stateStore)

            ThemedContentWithFlag(false) {
                ChoosePricePlanScreen(state, this@ChoosePricePlanActivity)
            }
        }
    }

    // Closes the screen with RESULT_OK when the started flow reports success
    class ResultHandler(private val activity: ChoosePricePlanActivity) : Function1<ActivityResultHolder, Unit> {
        override fun invoke(result: ActivityResultHolder) {
            // Any request code is accepted here. Only a RESULT_OK outcome finishes the screen, and
            // anything else keeps it open.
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
