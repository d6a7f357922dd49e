package chooser

import onboarding.OnboardingContext
import java.io.Serializable

/**
 * The login type chooser's presentation model: the login's context (the deep link that waits for
 * the signed-in user), or null. It is saved with the screen's state.
 */
data class LoginTypeChooserInitialState(val initialData: OnboardingContext?) : Serializable
