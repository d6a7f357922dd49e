/*
 * Creates the view-model holder from a saved state handle, using the delegate factory taken from
 * dependencies as ProfileDelegate.Factory; every call builds a new holder.
 */
package app.profile4

import androidx.lifecycle.SavedStateHandle
import profile.ProfileDelegate

internal class ProfileViewModelFactory(private val dependencies: ComposeStateHolder) :
    ViewModelFactoryHolder.Factory {
    override fun create(handle: SavedStateHandle): ViewModelFactoryHolder {
        return ViewModelFactoryHolder(
            savedStateHandle = handle,
            delegateFactory = dependencies.delegateFactoryProvider.instance as ProfileDelegate.Factory
        )
    }
}
