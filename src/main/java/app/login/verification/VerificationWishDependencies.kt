/*
 * Holds the TwoFactorLogin that ContentMappedFlow uses to verify entered codes.
 */
package app.login.verification

import app.twofactor.login.TwoFactorLogin

class VerificationWishDependencies(
    val twoFactorLogin: TwoFactorLogin
)
