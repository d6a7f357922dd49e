/*
 * A user wish holding one input string for the password field.
 */
package onboarding

data class InputPasswordWish(val input: String) : OnboardingWish
