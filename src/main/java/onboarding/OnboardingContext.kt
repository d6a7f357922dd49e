/*
 * Serializable screen context whose optional deep link selects the login path in stateEffects.
 */
package onboarding

import app.deeplink.model.DeepLinkNavigation
import java.io.Serializable

data class OnboardingContext(
    val deepLinkNavigation: DeepLinkNavigation?,
) : Serializable
