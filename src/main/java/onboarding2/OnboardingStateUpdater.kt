/*
 * Sets or clears a GenericInputAction's error depending on whether its input is empty.
 */
package onboarding2

import app.network.api.OnboardingRepository
import app.ui.state.GenericInputAction
import android.text.TextUtils as StringsUtils

class OnboardingStateUpdater(
    private val repository: OnboardingRepository
) {

    fun refreshLinks(state: GenericInputAction): GenericInputAction {
        return state.copy(
            error = if (StringsUtils.isEmpty(state.input)) {
                repository.errorMessage
            } else {
                null
            },
        )
    }
}
