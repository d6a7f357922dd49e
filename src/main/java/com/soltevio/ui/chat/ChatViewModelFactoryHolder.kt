package com.soltevio.ui.chat

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Builds the chat view model from its saved state handle through the factory injected into the
 * activity; key and modelClass are ignored, so the cast holds only for ChatViewModel.
 */
internal class ChatViewModelFactoryHolder(
    owner: ChatActivity,
    defaultArgs: Bundle?,
    private val activity: ChatActivity
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        activity.viewModelFactory.create(handle) as T
}
