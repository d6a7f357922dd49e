package com.soltevio.ui.browser

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Builds the browser view model from its saved state handle through the factory injected into the
 * activity; key and modelClass are ignored, so the cast holds only for BrowserViewModel.
 */
internal class BrowserViewModelFactoryHolder(
    owner: BrowserActivity,
    defaultArgs: Bundle?,
    private val activity: BrowserActivity
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        activity.viewModelFactory.create(handle) as T
}
