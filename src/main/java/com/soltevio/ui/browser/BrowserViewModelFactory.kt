package com.soltevio.ui.browser

import androidx.lifecycle.SavedStateHandle
import javax.inject.Provider

/**
 * Factory for [BrowserViewModel]
 */
class BrowserViewModelFactory constructor(val serviceHolder: Provider<*>) :
    BrowserViewModel.BrowserViewModelFactory {

    override fun create(stateHandle: SavedStateHandle): BrowserViewModel {
        // The cast throws ClassCastException if the component's factory is not a
        // BrowserDelegate.Factory.
        val delegateFactory = serviceHolder.get() as app.browser.BrowserViewModel.BrowserViewModelFactory
        return BrowserViewModel(stateHandle, delegateFactory)
    }
}
