/*
 * Builds the chat view model from the saved-state handle and the component's delegate factory. The
 * cast throws ClassCastException if that factory has another type.
 */
package com.soltevio.ui.chat

import androidx.lifecycle.SavedStateHandle
import chat2.ChatDelegate
import chatscreen.ChatDependencies

class ChatViewModelFactory constructor(val dependencies: ChatDependencies) :
    ChatViewModel.ChatViewModelFactory {

    override fun create(stateHandle: SavedStateHandle): ChatViewModel =
        ChatViewModel(
            stateHandle,
            dependencies.component.delegateFactory as ChatDelegate.Factory
        )
}
