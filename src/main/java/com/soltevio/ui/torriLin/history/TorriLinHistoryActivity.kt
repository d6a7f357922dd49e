/*
 * Shows the history screen from a view model whose state and one-time events are collected in
 * Compose. onCreate injects the factory first. The view model is made lazily on its first use
 * inside setContent, after injection. A back event from the view model is handed to EventMessage
 * together with its trigger.
 */
package com.soltevio.ui.torriLin.history

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.injection.appComponent
import app.ui.compose.HandleErrorState
import app.ui.compose.finishActivityFallback as EventMessage
import app.ui.compose.EventTriggerPair as OneTimeEvent
import app.compose.collectViewEvents
import app.torrilin.history.HistoryRequest
import app.di4.ActivityComponentImpl
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.flow.LorriTroScreen as TorriLinHistoryScreen
import modules.InjectionModule
import app.mvi.NavigateBackEvent as MessageEvent
import app.ui.compose.AppTheme

class TorriLinHistoryActivity : AppCompatActivity() {
    /**
     * Set by injectTorriLinHistory in onCreate.
     */
    lateinit var viewModelFactory: HistoryViewModel.Factory

    /**
     * Built on first access, with the intent extras as default saved state. That first access
     * happens inside setContent, after injection has run.
     */
    private val viewModel: HistoryViewModel by viewModels { HistorySavedStateFactory(this, intent.extras, this) }

    @Composable
    fun Content(vm: HistoryViewModel) {
        val store = vm
        val state by store.viewState().collectAsStateWithLifecycle()
        val event by collectViewEvents(store.events())

        AppTheme {
            // remember(vm) keeps one back callback across recompositions, changing only when vm
            // does.
            TorriLinHistoryScreen(state, event, remember(vm) { { vm.handle(HistoryRequest.Default) } })
        }

        // The back event closes the screen; errors are shown by the history screen itself
        val current = event
        // event is a delegated property, so it is copied to a local val to allow the null check
        // and the smart cast.
        if (current != null) {
            val content = current.event
            if (content is MessageEvent) {
                EventMessage(OneTimeEvent(current.trigger, content))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityComponentImpl(InjectionModule(), appComponent(this))
            .injectTorriLinHistory(this)

        setContent {
            Content(viewModel)
            // Error handling is attached next to the screen content and is given this activity.
            viewModel.HandleErrorState(this)
        }
    }
}
