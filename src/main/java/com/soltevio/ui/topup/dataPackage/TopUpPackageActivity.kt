package com.soltevio.ui.topup.dataPackage

import app.mgm.invite.ScreenActionInvoker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.ui.compose.AppTheme
import common.collectEvents
import common.handleScreenError
import composestate.collectState
import app.di4.ActivityComponentImpl
import modules.InjectionModule
import events.EventScreenFactory
import app.ui.discount.ActivityFactory
import app.ui.discount.ViewModelFactory
import app.injection.appComponent
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import app.mvi.Event
import app.mvi.ScreenContract
import mvi.bindViewModelDefaults
import app.navigation4.AppNavigator
import results.ActivityResultHolder
import app.viewstate.ActivityResultLifecycleObserver
import app.rx.debounced
import screens.ScreenFactory
import streams.DelayedSubjectFactory
import streams.SubjectFactory
import topuppackage.TopUpPackageEvent
import topuppackage.TopUpPackageState
import app.topup.TopUpPackageViewModel

/**
 * Screen for picking a top-up data package, drawn with Compose.
 * @property presenter handles the screen's events and emits its states.
 */
class TopUpPackageActivity : AppCompatActivity(),
    ScreenContract<TopUpPackageState, Event, TopUpPackageEvent> {
    private val actionInvoker = ScreenActionInvoker(5, this)

    private val packageFlow by lazy(SubjectFactory(5))
    private val delayedFlow by lazy(DelayedSubjectFactory(4))
    private val pageFlow by lazy(ActivityFactory(4))
    private val eventFlow by lazy(ViewModelFactory(3))

    /**
     * Only delayedFlow passes through debounced, with 1000 as its argument; the other three
     * sources reach subscribers of uiEvents unchanged, merged into one stream.
     */
    override val uiEvents: Observable<TopUpPackageEvent> = Observable.merge(
        listOf(
            packageFlow,
            debounced(delayedFlow, 1000L),
            pageFlow,
            eventFlow
        )
    )

    @Inject
    lateinit var presenter: TopUpPackageViewModel

    @Inject
    lateinit var navigator: AppNavigator

    private val stateSink by lazy(ScreenFactory(6))
    override fun renderState(state: TopUpPackageState) {
        stateSink.h(state)
    }

    private val eventSink by lazy(EventScreenFactory(3))
    override fun handleEvent(event: Event) {
        eventSink.h(event)
    }

    /**
     * Lazy, so the observer is first built when onCreate hands it to bindViewModelDefaults; it
     * routes results to onScreenResult.
     */
    private val analyticsTracker by lazy { ActivityResultLifecycleObserver(::onScreenResult) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before bindViewModelDefaults: presenter and navigator are lateinit, and reading
        // them first throws UninitializedPropertyAccessException.
        inject()
        lifecycle.bindViewModelDefaults(presenter, navigator, actionInvoker, analyticsTracker)
        setContent {
            // Reads the same lazy stateSink that renderState writes to, so each rendered state
            // reaches the Compose screen.
            val state = collectState(stateSink)
            val events = collectEvents(eventSink)
            AppTheme(false) {
                TopUpPackageScreen(state, this@TopUpPackageActivity, events)
            }
        }
    }

    override fun onError(e: Throwable) {
        handleScreenError(this)
    }

    private fun inject() {
        val component = appComponent(this)
        ActivityComponentImpl(InjectionModule(7), component).injectTopUpPackage(this)
    }

    /**
     * Passes an OK result for request 2814 on to the caller and closes the screen.
     */
    private fun onScreenResult(result: ActivityResultHolder) {
        // Any other result code or request code is ignored and the screen stays open.
        if (result.resultCode == RESULT_OK && result.requestCode == 2814) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
