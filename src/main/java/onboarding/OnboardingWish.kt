package onboarding

/**
 * What the onboarding (login) screen asks its feature for.
 */
sealed interface OnboardingWish

/** Log in with the login and password typed into the form. */
data object CredentialsLoginWish : OnboardingWish

/** Log in with a Google account. */
data object GoogleLoginWish : OnboardingWish

/** Leave the screen. */
data object NavigateBackWish : OnboardingWish

/** Dismiss the screen's dialog. */
data object DismissWish : OnboardingWish
