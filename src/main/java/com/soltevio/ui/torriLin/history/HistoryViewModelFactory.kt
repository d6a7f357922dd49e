/*
 * Builds HistoryViewModel from a SavedStateHandle and the delegate factory taken from the injected
 * dependencies. The cast throws if that factory is of another type.
 */
package com.soltevio.ui.torriLin.history

import androidx.lifecycle.SavedStateHandle
import app.ui.compose2.ScreenHolder as HistoryViewModelDependencies

internal class HistoryViewModelFactory(private val dependencies: HistoryViewModelDependencies) :
    HistoryViewModel.Factory {
    override fun create(state: SavedStateHandle): HistoryViewModel =
        HistoryViewModel(
            state,
            dependencies.viewModelFactory.get() as app.torrilin.history.TorriLinHistoryDelegate.Factory,
        )
}
