/*
 * Runs the payment methods screen as a ScreenContract that the injected presenter is bound to.
 * Taps enter through dispatch, which picks one of five section relays by index 0 to 4; any other
 * index throws IndexOutOfBoundsException. The relays are merged into `events`, which the presenter
 * reads. The presenter pushes states through render into a BehaviorRelay and one-shot Events
 * through handleEvent into a PublishRelay, and the Compose content subscribes to both. Injection
 * in onCreate must come before AppUtils.bind, because bind reads the lateinit presenter and
 * navigator.
 */
package com.soltevio.ui.payment

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import app.compose.subscribeAsState
import app.di4.ActivityComponentImpl
import modules.InjectionModule
import app.injection.appComponent
import app.elmelin.ArgumentSupplier
import app.model.PaymentMethodsEvent
import app.model.PaymentMethodsFeature
import app.model.PaymentMethodsState
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import kotlinx.coroutines.flow.Flow
import results.ActivityResultHolder
import app.rx.delayPayloadEmit
import app.ui.compose.AppTheme
import app.ui.compose.handleError
import app.ui.compose.subscribeAsEventState
import app.util.AppUtils
import app.viewstate.ActivityResultLifecycleObserver
import app.viewstate.ResultHost
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

class PaymentMethodsActivity : AppCompatActivity(),
    ScreenContract<PaymentMethodsEvent, PaymentMethodsState, Event>, ResultHost {

    /**
     * Set by the inject call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PaymentMethodsFeature

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Passed to AppUtils.bind: builds the presentation model from the PaymentFlow the activity was
     * started with (ARG_INITIAL_DATA).
     */
    private val closeAction = ArgumentSupplier(3, this)

    /**
     * These five relays are lazy, but `events` reads every `.value` while the activity is
     * constructed, so all five exist from construction on. The first four reach `events` through
     * delayPayloadEmit(DELAY_FLAG); recentMethods is merged without it.
     */
    private val cards: Lazy<PublishRelay<PaymentMethodsEvent>> = lazy { PublishRelay.create() }
    private val wallets: Lazy<PublishRelay<PaymentMethodsEvent>> = lazy { PublishRelay.create() }
    private val bankAccounts: Lazy<PublishRelay<PaymentMethodsEvent>> = lazy { PublishRelay.create() }
    private val cashMethods: Lazy<PublishRelay<PaymentMethodsEvent>> = lazy { PublishRelay.create() }
    private val recentMethods: Lazy<PublishRelay<PaymentMethodsEvent>> = lazy { PublishRelay.create() }

    // All section relays merged into the single stream read by the presenter
    override val events: Observable<PaymentMethodsEvent> = Observable.merge(
        listOf(
            cards.value.delayPayloadEmit(DELAY_FLAG),
            wallets.value.delayPayloadEmit(DELAY_FLAG),
            bankAccounts.value.delayPayloadEmit(DELAY_FLAG),
            cashMethods.value.delayPayloadEmit(DELAY_FLAG),
            recentMethods.value
        )
    )

    /**
     * A BehaviorRelay keeps the last state, so the subscription made later in setContent still
     * gets a state rendered before it.
     */
    private val stateStore: Lazy<Relay<PaymentMethodsState>> = lazy { BehaviorRelay.create() }
    /**
     * A PublishRelay does not replay, so an Event accepted before the Compose subscription exists
     * is lost.
     */
    private val eventStore: Lazy<Relay<Event>> = lazy { PublishRelay.create() }

    /**
     * The observer is built on first read, which is the resultLauncher.value passed to
     * AppUtils.bind in onCreate; its result callback does nothing.
     */
    private val resultLauncher: Lazy<ActivityResultLifecycleObserver> = lazy {
        ActivityResultLifecycleObserver(activityResultRegistry, TRANSFER_REQUEST_CODE) {}
    }

    /**
     * Both ResultHost members read the same lazy observer, so they share one registration under
     * TRANSFER_REQUEST_CODE.
     */
    override val scope: Flow<ActivityResultHolder>
        get() = resultLauncher.value.resultFlow

    override val activityLauncher: ActivityResultLauncher<Intent>
        get() = resultLauncher.value.getLauncher()

    /** Hands a tap's wish to the section stream [index] (cards, wallets, bank accounts, cash, recent). */
    internal fun dispatch(index: Int, wish: PaymentMethodsEvent) =
        listOf(cards, wallets, bankAccounts, cashMethods, recentMethods)[index].value.accept(wish)

    /** The back tap's stream (cards), under the name that ActivityActionHandler's kind 3 reads. */
    internal val wishes get() = cards

    override fun render(state: PaymentMethodsState) {
        stateStore.value.accept(state)
    }

    override fun handleEvent(event: Event) {
        eventStore.value.accept(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills presenter and navigator; this must run before bind.
        ActivityComponentImpl(InjectionModule(), appComponent(this))
            .inject(this)

        // Ties the presenter to the activity lifecycle and hands over navigator, argument supplier
        // and result observer.
        AppUtils.bind(
            this.lifecycle,
            presenter,
            navigator,
            closeAction,
            resultLauncher = resultLauncher.value
        )

        setContent {
            val state = stateStore.value.subscribeAsState()
            // rememberUpdatedState keeps the state object passed to the content pointing at the
            // latest event state on each recomposition.
            val event = rememberUpdatedState(eventStore.value.subscribeAsEventState())
            AppTheme(false) {
                PaymentMethodsContent(state, this@PaymentMethodsActivity, event).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * The throwable is not inspected; every error goes to the same handleError path.
     */
    override fun onError(e: Throwable) {
        handleError(this)
    }

    private companion object {
        /**
         * The value handed to delayPayloadEmit for the cards, wallets, bank account and cash
         * streams.
         */
        const val DELAY_FLAG = 1000L

        /** The bank transfer or card page that a payment method is added through. */
        const val TRANSFER_REQUEST_CODE = 1111
    }
}
