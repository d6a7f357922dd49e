/*
 * Hosts the balance screen: Compose draws whatever state arrives through render and the latest
 * one-off event from handleEvent, while user actions go back as BalanceUpdate values through
 * events. onCreate has to inject the presenter and navigator before AppUtils.bindViewModel ties
 * them, with the view provider and the result observer, to the lifecycle. A result carrying
 * requestCodeTopUp and RESULT_OK closes this screen with RESULT_OK as well.
 */
package com.soltevio.ui.topup.balance

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.util.AppUtils
import taltazo.balance.BalancePresenter
import balance.BalanceState
import balance.BalanceUpdate
import events.EventChannel
import app.injection.appComponent
import app.elmelin.ArgumentSupplier
import app.di4.ActivityComponentImpl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import app.viewstate.ActivityResultLifecycleObserver
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import results.ActivityResultHolder as ActivityResultData
import app.rx.debounced
import app.compose.subscribeAsState as collectState
import app.ui.compose.AppTheme
import app.ui.compose.subscribeAsEventState as collectEvents
import app.ui.compose.handleError as showUnexpectedError

class BalanceActivity : AppCompatActivity(), ScreenContract<BalanceUpdate, BalanceState, Event> {

    companion object {
        private const val requestCodeTopUp = 2815
    }

    @Inject
    lateinit var presenter: BalancePresenter

    @Inject
    lateinit var navigator: AppNavigator

    // Builds the presentation model from the intent's subscription
    private val viewProvider = ArgumentSupplier(4, this)

    private val screenUpdates by lazy { PublishSubject.create<BalanceUpdate>() }

    private val clickUpdates by lazy { PublishSubject.create<BalanceUpdate>() }

    private val inputUpdates by lazy { PublishSubject.create<BalanceUpdate>() }

    private val refreshUpdates by lazy { PublishSubject.create<BalanceUpdate>() }

    /** What the back button (ThunkSupplier's kind 4) sends; it reaches the presenter with the other updates. */
    @JvmField
    val balanceFlow = lazy { EventChannel<BalanceUpdate>() }

    /**
     * Clicks from onUpdate go through debounced(1000L), while the other streams and the
     * back-button channel go in unchanged. Reading balanceFlow.value here creates the channel
     * while the activity is being constructed.
     */
    override val events = BalanceUpdates(
        listOf(
            screenUpdates,
            clickUpdates.debounced(1000L),
            inputUpdates,
            refreshUpdates,
            balanceFlow.value
        )
    )

    /**
     * A BehaviorSubject keeps the last state, so the composition gets the current state as soon as
     * it subscribes, even if render ran before setContent.
     */
    private val stateSubject by lazy { BehaviorSubject.create<BalanceState>() }

    private val eventSubject by lazy { BehaviorSubject.create<Event>() }

    private val resultObserver by lazy { ActivityResultLifecycleObserver(activityResultRegistry, requestCodeTopUp, ::handleActivityResult) }

    override fun render(state: BalanceState) {
        stateSubject.onNext(state)
    }

    internal fun onUpdate(update: BalanceUpdate) = clickUpdates.onNext(update)

    override fun handleEvent(event: Event) {
        eventSubject.onNext(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before bindViewModel, because presenter and navigator are lateinit
        // and throw if read earlier.
        val component = appComponent(this)
        ActivityComponentImpl(InjectionModule(7), component).injectBalance(this)
        // This is the first read of resultObserver, so the lazy observer is created here.
        AppUtils.bindViewModel(lifecycle, presenter, navigator, viewProvider, resultObserver)
        setContent {
            val state = stateSubject.collectState()
            val events = eventSubject.collectEvents()
            AppTheme(false) {
                BalanceScreen(state, this@BalanceActivity, events)
            }
        }
    }

    private fun handleActivityResult(result: ActivityResultData) {
        // Both checks must pass, so a cancelled result or a result for another request code leaves
        // the screen open.
        if (result.resultCode == RESULT_OK && result.requestCode == requestCodeTopUp) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Errors are not told apart: each one goes to the same generic handling, and the throwable is
     * not inspected.
     */
    override fun onError(e: Throwable) {
        showUnexpectedError(this)
    }
}
