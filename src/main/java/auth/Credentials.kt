/*
 * Sealed set of sign-in inputs: a one-time token, a Google token, or a login and password.
 */
package auth

sealed interface Credentials {
    data class OneTimeLoginCredentials(val oneTimeLoginToken: String) : Credentials
    data class GoogleLoginCredentials(val token: String) : Credentials {
        /**
         * Renders the token through GoogleLoginToken's own string form.
         */
        override fun toString(): String = "GoogleLoginCredentials(token=${GoogleLoginToken(token)})"
    }

    data class LoginPasswordCredentials(
        val login: String,
        val password: String,
    ) : Credentials
}
