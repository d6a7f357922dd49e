/*
 * Builds view models for ProfileSubmenuActivity from saved state. The owner and defaultArgs
 * produce the SavedStateHandle, and create passes that handle to the activity's own
 * viewModelFactory, ignoring the requested key and class.
 */
package app.profile42

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.soltevio.ui.main.profile.subMenu.ProfileSubmenuActivity

class SubmenuViewModelFactory(
    owner: ProfileSubmenuActivity,
    defaultArgs: Bundle?,
    private val activity: ProfileSubmenuActivity
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val viewModelFactory = activity.viewModelFactory
        return viewModelFactory.create(handle) as T
    }
}
