/*
 * Register wish: handleWish tracks a screen view, then emits RegisterEvent with this url.
 */
package onboarding

data class RegisterWish(
    val url: String,
) : OnboardingWish
