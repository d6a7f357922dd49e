/*
 * Effect that settles ContentfulLoading into Content, replacing its data with this content.
 */
package onboarding

import app.mvi.Effect
import onboarding3.OnboardingContent

data class ContentEffect(
    val contentData: OnboardingContent,
) : Effect
