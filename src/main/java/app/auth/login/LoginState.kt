/*
 * Closed set of sign-in outcomes: signed in, cancelled, or a second factor still needed along with
 * its token.
 */
package app.auth.login

import twofactor.TwoFactorAuthenticationToken

sealed interface LoginState {
    data object LoggedIn : LoginState
    data class TwoFactorAuthenticationRequired(val token: TwoFactorAuthenticationToken) : LoginState
    data object LoginCancelled : LoginState
}
