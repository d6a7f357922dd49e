/*
 * Connects the saved-state ViewModel factory to the activity's own viewModelFactory. The
 * SavedStateHandle is passed through so the created model can restore its state.
 */
package app.login

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.soltevio.ui.onboarding.OnboardingActivity

class OnboardingViewModelFactory(
    activity: OnboardingActivity,
    defaultArgs: Bundle?,
    private val activityRef: OnboardingActivity,
) :
    AbstractSavedStateViewModelFactory(activity, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The key and modelClass are ignored, so every request gets the same model cast to T.
        @Suppress("UNCHECKED_CAST")
        return activityRef.viewModelFactory.create(handle) as T
    }
}
