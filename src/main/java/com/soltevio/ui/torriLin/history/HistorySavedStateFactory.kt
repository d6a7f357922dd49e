package com.soltevio.ui.torriLin.history

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Builds the history view model from its saved state handle through the factory injected into the
 * activity; key and modelClass are ignored, so the cast holds only for HistoryViewModel.
 */
internal class HistorySavedStateFactory(
    owner: TorriLinHistoryActivity,
    defaultArgs: Bundle?,
    private val activity: TorriLinHistoryActivity
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        activity.viewModelFactory.create(handle) as T
}
