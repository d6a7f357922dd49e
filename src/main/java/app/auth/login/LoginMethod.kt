/*
 * Closed set of ways to sign in: a login and password, a one-time login token, or Google.
 */
package app.auth.login

sealed interface LoginMethod {
    data class UsernamePasswordMethod(val login: String, val password: String) : LoginMethod
    data class OneTimeLoginMethod(val oneTimeLoginToken: String) : LoginMethod
    data object GoogleLoginMethod : LoginMethod
}
