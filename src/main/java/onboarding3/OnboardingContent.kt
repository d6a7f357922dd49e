/*
 * Groups the onboarding screen data: the agreement, the registration URL and action, and the login
 * and password input actions. It is Serializable so it can be stored or passed as one object.
 */
package onboarding3

import app.content.Agreement
import app.ui.state.ActionLinks
import app.ui.state.GenericInputAction
import java.io.Serializable

data class OnboardingContent(
    val agreement: Agreement,
    val registerUrl: String,
    val registerAction: ActionLinks,
    val loginInputAction: GenericInputAction,
    val passwordInputAction: GenericInputAction,
) : Serializable
