/*
 * Builds the method selection view model for a Compose viewModel() call, using the
 * SavedStateHandle that AbstractSavedStateViewModelFactory builds from the owner's registry and
 * the default arguments.
 */
package twofactor2

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity
import androidx.savedstate.SavedStateRegistryOwner

class TfaMethodsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val activity: TwoFactorAuthenticationActivity,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // key and modelClass are ignored, so every request gets the auth module factory's product
        // for this handle, cast unchecked to T.
        @Suppress("UNCHECKED_CAST")
        return activity.authModuleFactory.create(handle) as T
    }
}
