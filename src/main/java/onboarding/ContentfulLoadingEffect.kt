/*
 * Effect that moves Content to ContentfulLoading with this content instead of its own.
 */
package onboarding

import app.mvi.Effect
import onboarding3.OnboardingContent

data class ContentfulLoadingEffect(
    val contentData: OnboardingContent,
) : Effect
