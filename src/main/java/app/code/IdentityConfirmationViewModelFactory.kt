package app.code

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity

/**
 * A factory for creating ViewModels that integrate with Android's SavedStateRegistry.
 * This factory is a custom implementation of `AbstractSavedStateViewModelFactory`
 * that passes the [SavedStateHandle] to the `viewModelFactory` of the
 * [MObywatelIdentityConfirmationActivity] to create the ViewModel instance.
 *
 * @property activity The [MObywatelIdentityConfirmationActivity] providing the ViewModel factory.
 */
class IdentityConfirmationViewModelFactory(
    owner: MObywatelIdentityConfirmationActivity,
    defaultArgs: Bundle?,
    val activity: MObywatelIdentityConfirmationActivity,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Creates a new ViewModel instance through the activity's `viewModelFactory`,
     * passing it the `SavedStateHandle`.
     *
     * @param key The key used to identify the ViewModel.
     * @param modelClass The class of the ViewModel to create.
     * @param handle A `SavedStateHandle` for saving and restoring state within the ViewModel.
     * @return A new instance of the specified ViewModel type.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // key and modelClass are ignored, so every request gets whatever the activity's factory
        // builds from the handle. The cast to T is unchecked, so a mismatched class fails with
        // ClassCastException where the caller uses the result, not here.
        @Suppress("UNCHECKED_CAST")
        return activity.viewModelFactory.create(handle) as T
    }
}
