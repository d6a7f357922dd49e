/*
 * Wish that carries the raw input string to be validated as a verification code.
 */
package app.login.verification

data class InputVerificationCodeWish(
    val input: String
): HeaderTitleContent
