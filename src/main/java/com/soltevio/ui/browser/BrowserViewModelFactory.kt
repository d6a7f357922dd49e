/*
 * Builds the browser view model by taking the service holder's delegate factory, casting it to the
 * browser module's factory type, and pairing it with the saved-state handle.
 */
package com.soltevio.ui.browser

import androidx.lifecycle.SavedStateHandle
import app.ui.ServiceHolder

/**
 * Factory for [BrowserViewModel]
 */
class BrowserViewModelFactory constructor(val serviceHolder: ServiceHolder) :
    BrowserViewModel.BrowserViewModelFactory {

    override fun create(stateHandle: SavedStateHandle): BrowserViewModel {
        val delegateFactory = serviceHolder.factory.get() as app.browser.BrowserViewModel.BrowserViewModelFactory
        return BrowserViewModel(stateHandle, delegateFactory)
    }
}
