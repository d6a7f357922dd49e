package onboarding

import app.content.HyperLink
import app.mvi.HasHyperLink

/**
 * Wish to open a link, also marked as a navigation wish.
 */
data class NavigateByHyperLinkWish(override val link: HyperLink) : OnboardingWish, HasHyperLink
