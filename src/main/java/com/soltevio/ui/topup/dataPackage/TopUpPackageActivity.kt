package com.soltevio.ui.topup.dataPackage

import android.os.Bundle
import app.mgm.invite.ScreenActionInvoker
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.ui.compose.AppTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import app.compose.subscribeAsState
import app.ui.compose.handleError as handleScreenError
import app.ui.compose.subscribeAsEventState
import app.di4.ActivityComponentImpl
import modules.InjectionModule
import events.EventChannel
import events.EventStore
import app.ui.discount.ActivityFactory
import app.injection.appComponent
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import app.mvi.Event
import app.mvi.ScreenContract
import app.util.AppUtils
import app.navigation4.AppNavigator
import results.ActivityResultHolder
import app.viewstate.ActivityResultLifecycleObserver
import app.rx.debounced
import app.ui.compose2.ScreenFactory
import app.topup.TopUpPackageState
import app.topup.TopUpWish
import app.topup.TopUpPackageViewModel

/**
 * Screen for picking a top-up data package, drawn with Compose.
 * @property presenter handles the screen's events and emits its states.
 */
class TopUpPackageActivity : AppCompatActivity(),
    ScreenContract<TopUpWish, TopUpPackageState, Event> {
    private val actionInvoker = ScreenActionInvoker(5, this)

    val packageFlow: Lazy<EventChannel<TopUpWish>> = lazy { EventChannel() }
    val delayedFlow: Lazy<EventChannel<TopUpWish>> = lazy { EventChannel() }
    private val pageFlow by lazy(ActivityFactory(4))
    /** pageFlow as the channel that it is, for the close tap (TopUpPackageActions' kind 0). */
    internal val pageChannel get() = pageFlow as EventChannel<TopUpWish>
    val eventFlow: Lazy<EventChannel<TopUpWish>> = lazy { EventChannel() }

    /**
     * Only delayedFlow passes through debounced, with 1000 as its argument; the other three
     * sources reach subscribers of uiEvents unchanged, merged into one stream.
     */
    override val events: Observable<TopUpWish> = Observable.merge(
        listOf(
            packageFlow.value,
            delayedFlow.value.debounced(1000L),
            pageChannel,
            eventFlow.value
        )
    )

    @Inject
    lateinit var presenter: TopUpPackageViewModel

    @Inject
    lateinit var navigator: AppNavigator

    private val stateSink by lazy(ScreenFactory(6))
    override fun render(state: TopUpPackageState) {
        (stateSink as EventStore<TopUpPackageState>).accept(state)
    }

    private val eventSink: Lazy<EventChannel<Event>> = lazy { EventChannel() }
    override fun handleEvent(event: Event) {
        eventSink.value.accept(event)
    }

    /**
     * Lazy, so the observer is first built when onCreate hands it to AppUtils.bind; it routes the
     * results of request 2814 to handleActivityResult.
     */
    private val analyticsTracker by lazy { ActivityResultLifecycleObserver(activityResultRegistry, 2814, ::handleActivityResult) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before AppUtils.bind: presenter and navigator are lateinit, and reading them
        // first throws UninitializedPropertyAccessException.
        inject()
        AppUtils.bind(lifecycle, presenter, navigator, actionInvoker, resultLauncher = analyticsTracker)
        setContent {
            // Reads the same lazy stateSink that renderState writes to, so each rendered state
            // reaches the Compose screen.
            val state = (stateSink as EventStore<TopUpPackageState>).subscribeAsState()
            val events = rememberUpdatedState(eventSink.value.subscribeAsEventState())
            AppTheme(false) {
                TopUpPackageScreen(state, this@TopUpPackageActivity, events).invoke(currentComposer, 0)
            }
        }
    }

    override fun onError(e: Throwable) {
        handleScreenError(this)
    }

    private fun inject() {
        val component = appComponent(this)
        ActivityComponentImpl(InjectionModule(7), component).inject(this)
    }

    /**
     * Passes an OK result for request 2814 on to the caller and closes the screen.
     */
    fun handleActivityResult(result: ActivityResultHolder) {
        // Any other result code or request code is ignored and the screen stays open.
        if (result.resultCode == RESULT_OK && result.requestCode == 2814) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
