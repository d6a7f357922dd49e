package onboarding

import app.mvi.Effect
import java.io.Serializable

/**
 * A state of the onboarding (login) screen; each state reduces an effect into the next one. It is
 * Serializable because the view model keeps it in the saved state handle.
 */
sealed interface OnboardingState : Serializable {
    fun reduce(effect: Effect): OnboardingState
}
