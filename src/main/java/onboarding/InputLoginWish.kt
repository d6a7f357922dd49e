/*
 * A user wish holding one input string for the login field.
 */
package onboarding

data class InputLoginWish(val input: String) : OnboardingWish
