package login

import onboarding.OnboardingContext
import java.io.Serializable

/**
 * The credentials form's presentation model: the login and password that the screen was opened
 * with (either may be null) and the login's context. It is saved with the screen's state.
 */
data class CredentialsLoginParams(
    val username: String?,
    val password: String?,
    val initialData: OnboardingContext?,
) : Serializable
