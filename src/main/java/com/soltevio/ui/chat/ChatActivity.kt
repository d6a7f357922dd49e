/*
 * Hosts the chat screen. It injects dependencies, then renders the view model's state with Compose
 * and passes the latest event trigger to the screen. Dismissal goes through the back-press
 * dispatcher, and a close event finishes the activity.
 */
package com.soltevio.ui.chat

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import chat.ChatScreen
import app.ui.compose.EventTriggerPair
import app.ui.compose.ThemedContentWithFlag
import app.compose.collectViewEvents
import app.ui.compose.finishActivityFallback
import app.ui.compose.HandleErrorState
import app.injection.appComponent
import app.di4.ActivityComponentImpl
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import modules.InjectionModule
import app.mvi.CloseEvent

class ChatActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ChatViewModel.ChatViewModelFactory

    val viewModelLazy = ViewModelLazy(
        ChatViewModel::class,
        { this.viewModelStore },
        { ChatViewModelFactoryHolder(this, intent.extras, this) },
        { defaultViewModelCreationExtras }
    )

    @Composable
    fun Content(viewModel: ChatViewModel) {

        // Collected with the lifecycle, so updates pause while the activity is below STARTED.
        val viewState = viewModel.viewState().collectAsStateWithLifecycle()
        // Events are read from the activity's view model
        val triggerRef = collectViewEvents(this.viewModelLazy.value.events())

        ThemedContentWithFlag(false) {
            // Dismissing the screen is routed through the back-press dispatcher, the same path a
            // system back press takes.
            ChatScreen(
                viewState = viewState.value,
                trigger = triggerRef.value,
                onDismiss = remember(this@ChatActivity) { { onBackPressedDispatcher.onBackPressed() } }
            )
        }

        triggerRef.value?.let { trigger ->
            val event = trigger.event
            // Only a CloseEvent ends the activity here, through the fallback paired with its
            // trigger value.
            if (event is CloseEvent) {
                finishActivityFallback(EventTriggerPair(trigger.trigger, event))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = appComponent(this)
        // Injection runs before setContent, and the view model is created lazily on the first read
        // of viewModelLazy.value inside it.
        ActivityComponentImpl(InjectionModule(7), appComponent).injectChat(this)
        setContent {
            Content(viewModelLazy.value)
            viewModelLazy.value.HandleErrorState(this)
        }
    }
}
