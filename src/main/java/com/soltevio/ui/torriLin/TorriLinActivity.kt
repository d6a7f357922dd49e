package com.soltevio.ui.torriLin

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import app.injection.appComponent
import binding.bindViewModelDefaults
import components.rememberStreamEvent
import components.showErrorScreen
import app.di4.ActivityComponentImpl
import events.EventChannel
import events.EventStore
import modules.InjectionModule
import app.navigation4.AppNavigator
import app.torrilin.TorriLinCallbacks
import app.torrilin.TorriLinMarker
import app.torrilin.TorriLinStateMachine
import app.mvi.Event
import app.mvi.ScreenContract
import io.reactivex.rxjava3.core.Observable as EventFlow
import streamstate.rememberStreamState
import app.ui.compose.AppTheme
import app.rx.throttled

/**
 * Screen contract host: state and events from the presenter are pushed into sinks that the Compose
 * content reads.
 */
class TorriLinActivity : AppCompatActivity(), ScreenContract<TorriLinMarker, Event, TorriLinCallbacks> {
    private val initialLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val refreshLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val pagingLoaderOne by lazy { EventChannel<TorriLinCallbacks>() }
    private val pagingLoaderTwo by lazy { EventChannel<TorriLinCallbacks>() }
    private val searchLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val filterLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val sortLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val statusLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val badgeLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val countLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val syncLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val shareLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val inviteLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val revokeLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val errorLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val retryLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val dismissLoader by lazy { EventChannel<TorriLinCallbacks>() }
    private val completionLoader by lazy { EventChannel<TorriLinCallbacks>() }
    /**
     * Built at construction, so every lazy channel above is created immediately. Channels wrapped
     * in throttled(1000L) pass through that 1000 ms throttle; initial, refresh, filter, status,
     * revoke, error, retry and dismiss are merged unthrottled.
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
     * Back closes the activity.
     */
    private val backHandler = { finish() }

    private val stateSink by lazy { EventStore<TorriLinMarker>() }
    private val eventSink by lazy { EventStore<Event>() }

    /**
     * Compose reads the latest state via rememberStreamState, so this may be called before
     * setContent.
     */
    override fun renderState(state: TorriLinMarker) { stateSink.push(state) }

    override fun handleEvent(event: Event) { eventSink.push(event) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before bindViewModelDefaults, which reads presenter and navigator.
        ActivityComponentImpl(InjectionModule(), appComponent(this))
            .injectTorriLin(this)
        bindViewModelDefaults(
            lifecycle = lifecycle,
            presenter = presenter,
            navigator = navigator,
            backHandler = backHandler,
        )
        setContent {
            val state by stateSink.rememberStreamState()
            val event by eventSink.rememberStreamEvent()
            // The activity itself is passed as the contract.
            AppTheme { TorriLinContent(state, this@TorriLinActivity, event) }
        }
    }

    override fun onError(e: Throwable) {
        showErrorScreen(this)
    }
}
