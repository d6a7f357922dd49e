/*
 * Wraps a verification code string in its own inline value type.
 */
package twofactor

@JvmInline
public value class TwoFactorAuthenticationVerificationCode(val code: String)
