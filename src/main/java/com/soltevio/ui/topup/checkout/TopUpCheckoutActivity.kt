/*
 * Hosts the top-up checkout screen: states and events handed to render and handleEvent are pushed
 * into BehaviorSubjects that the Compose content reads, and taps on a payment method or the pay
 * button go back to the presenter as wishes. Two result observers are bound together with the
 * presenter. The one for topUpRequestCode finishes checkout with RESULT_OK on success. The one for
 * transferRequestCode has an empty callback and only lends its launcher and result flow through
 * ActivityResultHost. Injection in onCreate must come before the binding, since both injected
 * fields are lateinit.
 */
package com.soltevio.ui.topup.checkout

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.util.AppUtils
import app.topup.checkout.TopUpWish as CheckoutLoaded
import app.topup.checkout.SerializableMarker
import app.topup.checkout.ChangePaymentMethodWish
import app.topup.checkout.Initial
import app.topup.checkout.PayWish
import app.topup.checkout.TopUpCheckoutPresentationModel
import app.topup2.TopUpCheckoutContext
import app.ui.state.PaymentMethod
import app.topup.checkout.TopUpCheckoutReducer
import app.injection.appComponent
import app.di4.ActivityComponentImpl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import app.viewstate.ResultHost as ActivityResultHost
import app.viewstate.ActivityResultLifecycleObserver
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import results.ActivityResultHolder as ActivityResultData
import app.rx.debounced
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import app.compose.subscribeAsState
import app.ui.compose.AppTheme
import app.ui.compose.handleError as showUnexpectedError
import app.ui.compose.subscribeAsEventState

class TopUpCheckoutActivity : AppCompatActivity(), ScreenContract<CheckoutLoaded, SerializableMarker, Event>,
    ActivityResultHost {

    companion object {
        private const val topUpRequestCode = 2814
        private const val transferRequestCode = 1111
    }

    @Inject
    lateinit var presenter: TopUpCheckoutReducer

    @Inject
    lateinit var navigator: AppNavigator

    // Builds the presentation model from the checkout context in the intent, unless one was saved
    private val viewProvider = { TopUpCheckoutPresentationModel(Initial(intent.getSerializableExtra("ARG_INITIAL_DATA") as TopUpCheckoutContext)) }

    private val screenUpdates by lazy { PublishSubject.create<CheckoutLoaded>() }

    private val clickUpdates by lazy { PublishSubject.create<CheckoutLoaded>() }

    private val inputUpdates by lazy { PublishSubject.create<CheckoutLoaded>() }

    /**
     * Observable.merge interleaves the three streams into one: clicks pass through
     * debounced(1000L), typed input through debounced(750L), and screen updates go straight on. An
     * error from any source ends the merged stream.
     */
    override val events: Observable<CheckoutLoaded> = Observable.merge(
        listOf(
            screenUpdates,
            clickUpdates.debounced(1000L),
            inputUpdates.debounced(750L)
        )
    )

    /**
     * Holds the newest state, so the composition, which subscribes only inside setContent, still
     * sees a state that was rendered before it existed.
     */
    private val stateSubject by lazy { BehaviorSubject.create<SerializableMarker>() }

    private val eventSubject by lazy { BehaviorSubject.create<Event>() }

    private val checkoutResultObserver by lazy { ActivityResultLifecycleObserver(activityResultRegistry, topUpRequestCode, ::handleActivityResult) }

    /**
     * Results for transferRequestCode are not handled in this class; this observer's launcher and
     * resultFlow are what activityLauncher and scope expose.
     */
    private val resultObserver by lazy { ActivityResultLifecycleObserver(activityResultRegistry, transferRequestCode) {} }

    override val activityLauncher: ActivityResultLauncher<Intent>
        get() = resultObserver.getLauncher()

    override val scope
        get() = resultObserver.resultFlow

    override fun render(state: SerializableMarker) {
        stateSubject.onNext(state)
    }

    override fun handleEvent(event: Event) {
        eventSubject.onNext(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = appComponent(this)
        ActivityComponentImpl(InjectionModule(7), component).inject(this)
        // Both result observers are handed over here, which is also the first read of the two lazy
        // properties, so they are created at this point.
        AppUtils.bindViewModel(
            lifecycle,
            presenter,
            navigator,
            viewProvider,
            checkoutResultObserver,
            resultObserver
        )
        setContent {
            val state = stateSubject.subscribeAsState()
            // rememberUpdatedState keeps one State object across recompositions while its value
            // follows the latest event state, so the content always reads the newest event.
            val events = rememberUpdatedState(eventSubject.subscribeAsEventState())
            AppTheme(false) {
                // TopUpCheckoutContent yields a composable function that is invoked on the spot
                // with the current composer.
                TopUpCheckoutContent(state, this@TopUpCheckoutActivity, events).invoke(currentComposer, 0)
            }
        }
    }

    fun handleActivityResult(result: ActivityResultData) {
        // Only a successful result for topUpRequestCode ends checkout; any other result leaves the
        // screen open.
        if (result.resultCode == RESULT_OK && result.requestCode == topUpRequestCode) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /** A tapped payment method becomes the selected one. */
    fun onPaymentMethodClick(method: PaymentMethod) = clickUpdates.onNext(ChangePaymentMethodWish(method))

    /** The pay button pays the order with the selected method. */
    fun onPayClick() = clickUpdates.onNext(PayWish)

    /**
     * Every error goes to showUnexpectedError with this activity, whatever the throwable is.
     */
    override fun onError(e: Throwable) {
        showUnexpectedError(this)
    }
}
