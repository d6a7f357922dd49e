/*
 * Hosts a screen whose logic lives in an injected state machine, with the activity acting as its
 * view contract. User actions enter through eighteen event channels that are merged into one
 * events stream. The state machine sends states back through render and one-time events through
 * handleEvent, and both go into stores that the Compose content reads. onCreate injects navigator
 * and presenter, binds them with the lifecycle and the model factory, and then sets the content.
 */
package com.soltevio.ui.torriLin

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.compose.subscribeAsState
import app.ui.compose.handleError
import app.ui.compose.subscribeAsEventState
import app.util.AppUtils
import app.injection.appComponent
import app.di4.ActivityComponentImpl
import events.EventChannel
import events.EventStore
import modules.InjectionModule
import app.navigation4.AppNavigator
import app.torrilin.TorriLinCallbacks
import app.torrilin.TorriLinMarker
import app.torrilin.TorriLinInitialState
import app.torrilin.TorriLinPresentationModel
import app.home.section.SubscriptionContext
import app.torrilin.TorriLinStateMachine
import app.mvi.Event
import app.mvi.ScreenContract
import io.reactivex.rxjava3.core.Observable as EventFlow
import app.ui.compose.AppTheme
import app.rx.throttled

class TorriLinActivity : AppCompatActivity(), ScreenContract<TorriLinCallbacks, TorriLinMarker, Event> {
    val initialLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val refreshLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val pagingLoaderOne by lazy { EventChannel<TorriLinCallbacks>() }
    val pagingLoaderTwo by lazy { EventChannel<TorriLinCallbacks>() }
    val searchLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val filterLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val sortLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val statusLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val badgeLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val countLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val syncLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val shareLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val inviteLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val revokeLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val errorLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val retryLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val dismissLoader by lazy { EventChannel<TorriLinCallbacks>() }
    val completionLoader by lazy { EventChannel<TorriLinCallbacks>() }
    /**
     * Built at construction, which forces every lazy channel above to be created at that point.
     * Ten channels get throttled(1000L) before merging. The other eight, such as initialLoader,
     * filterLoader, revokeLoader and retryLoader, are merged as they are.
     */
    override val events: EventFlow<TorriLinCallbacks> =
        EventFlow.merge(
            listOf(
                initialLoader,
                refreshLoader,
                pagingLoaderOne.throttled(1000L),
                pagingLoaderTwo.throttled(1000L),
                searchLoader.throttled(1000L),
                sortLoader.throttled(1000L),
                filterLoader,
                statusLoader,
                badgeLoader.throttled(1000L),
                countLoader.throttled(1000L),
                syncLoader.throttled(1000L),
                shareLoader.throttled(1000L),
                inviteLoader.throttled(1000L),
                revokeLoader,
                errorLoader,
                retryLoader,
                dismissLoader,
                completionLoader.throttled(1000L),
            ),
        )

    /**
     * Both are set by injectTorriLin in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: AppNavigator
    lateinit var presenter: TorriLinStateMachine

    /**
     * The presentation model a first start gets: nothing loaded yet, for the subscription that
     * the intent names in ARG_INITIAL_DATA.
     */
    private val presentationModelFactory = {
        TorriLinPresentationModel(TorriLinInitialState, intent.getSerializableExtra("ARG_INITIAL_DATA") as SubscriptionContext)
    }

    /**
     * Hold what the state machine emits: states through render and events through handleEvent. The
     * Compose tree in setContent reads both.
     */
    private val stateSink by lazy { EventStore<TorriLinMarker>() }
    private val eventSink by lazy { EventStore<Event>() }

    /**
     * Compose reads the latest state via subscribeAsState, so this may be called before
     * setContent.
     */
    override fun render(state: TorriLinMarker) { stateSink.accept(state) }

    override fun handleEvent(event: Event) { eventSink.accept(event) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before AppUtils.bind, which reads presenter and navigator.
        ActivityComponentImpl(InjectionModule(), appComponent(this))
            .injectTorriLin(this)
        // The factory is a lambda, so intent is read only when the lambda is called, not when the
        // activity is built. If ARG_INITIAL_DATA is missing, the cast to SubscriptionContext
        // throws.
        AppUtils.bind(
            lifecycle,
            presenter,
            navigator,
            presentationModelFactory,
        )
        setContent {
            // Reads stateSink through subscribeAsState and passes the result, with the activity
            // and the wrapped event state, to TorriLinContent.
            val state = stateSink.subscribeAsState()
            // rememberUpdatedState keeps one State object across recompositions, and its value is
            // always the newest event state. Code that holds it sees new events without being
            // restarted.
            val event = rememberUpdatedState(eventSink.subscribeAsEventState())
            AppTheme { TorriLinContent(state, this@TorriLinActivity, event).invoke(currentComposer, 0) }
        }
    }

    /**
     * Every error reported through the contract goes to handleError with this activity. The
     * throwable itself is not passed on.
     */
    override fun onError(e: Throwable) {
        handleError(this)
    }
}
