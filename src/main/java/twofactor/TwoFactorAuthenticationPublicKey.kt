package twofactor

/** The key the backend hands out with a requested code; verifying the code sends it back. */
@JvmInline
public value class TwoFactorAuthenticationPublicKey(val value: String)
