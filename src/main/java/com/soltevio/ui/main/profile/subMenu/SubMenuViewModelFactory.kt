/*
 * Builds a SubMenuViewModel from a saved-state handle and the delegate factory that the provider
 * returns, fetched anew on each create call.
 */
package com.soltevio.ui.main.profile.subMenu

import androidx.lifecycle.SavedStateHandle
import app.navigation.ProfileSubmenuDelegate
import javax.inject.Provider

class ProfileSubmenuViewModelFactory(
    private val dependencies: Provider<*>
) : SubMenuViewModel.SubMenuViewModelFactory {
    override fun create(handle: SavedStateHandle): SubMenuViewModel {
        return SubMenuViewModel(
            handle,
            dependencies.get() as ProfileSubmenuDelegate.Factory
        )
    }
}
