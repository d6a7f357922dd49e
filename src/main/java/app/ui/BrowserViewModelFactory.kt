package app.ui

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.soltevio.ui.browser.BrowserActivity

/**
 * Creates the browser view model through the activity's view model factory,
 * passing it the [SavedStateHandle].
 */
@Suppress("UNCHECKED_CAST")
class BrowserViewModelFactory(
    owner: BrowserActivity,
    defaultArgs: Bundle?,
    val activity: BrowserActivity
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key and modelClass are ignored. The activity's factory always builds the same view model, so
     * the unchecked cast only holds for that class.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return activity.viewModelFactory.create(handle) as T
    }
}
