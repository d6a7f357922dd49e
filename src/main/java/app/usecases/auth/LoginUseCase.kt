/*
 * Turns a chosen login method into credentials, logs in with them, and returns either a LoginState
 * or an ErrorInfo mapped from the failure. invoke first calls getCredentials, which contacts the
 * repository only for Google. It then logs in, refreshes the session after a successful password
 * login, and passes the result to resolveRequest, which either reports a pending two-factor step
 * or creates the account.
 */
package app.usecases.auth

import app.auth.login.LoginMethod
import app.auth.login.LoginState
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.SessionApi
import app.core.Either
import auth.AuthorizationEntity
import auth.Credentials
import auth.OAuthAuthorizationEntity
import auth.TwoFactorAuthenticationEntity

class LoginUseCase(
  val authorizationRepository: SessionApi,
  val createAccount: CreateAccountUseCase,
  val mapToError: ErrorMapper
) {
  suspend operator fun invoke(
    method: LoginMethod,
  ): Either<ErrorInfo, LoginState> {
    val credentialsResult = getCredentials(method)
    val credentials = when (credentialsResult) {
      is Either.Success -> credentialsResult.value
      is Either.Failure -> return Either.Failure(mapToError.map(credentialsResult.error))
    }

    // Use null to indicate that the user has cancelled the login.
    if (credentials == null) return Either.Success(LoginState.LoginCancelled)

    // Reached only with non-null credentials; this result decides both the refresh below and the
    // returned value.
    val result = authorizationRepository.login(credentials)

    // When login with username and password is successful, refresh the session with the same credentials.
    if (result is Either.Success && credentials is Credentials.LoginPasswordCredentials) {
      // The refresh result is not checked, so it cannot change what invoke returns.
      authorizationRepository.refreshSession(credentials)
    }

    return when (result) {
      is Either.Success -> Either.Success(resolveRequest(result.value))
      is Either.Failure -> Either.Failure(mapToError.map(result.error))
    }
  }

  /**
   * Only the Google branch calls the repository and can fail; the other two wrap the method's
   * fields directly.
   */
  suspend fun getCredentials(method: LoginMethod) = when (method) {
    is LoginMethod.UsernamePasswordMethod -> Either.Success(Credentials.LoginPasswordCredentials(method.login, method.password))
    is LoginMethod.OneTimeLoginMethod -> Either.Success(Credentials.OneTimeLoginCredentials(method.oneTimeLoginToken))
    is LoginMethod.GoogleLoginMethod -> when (val result = authorizationRepository.registerSession()) {
      is Either.Success -> {
        // A successful registration with a null value or null token gives Success(null), which
        // invoke reports as LoginCancelled rather than an error.
        val token = result.value?.token
        val credentials = if (token != null) Credentials.GoogleLoginCredentials(token) else null
        Either.Success(credentials)
      }
      is Either.Failure -> Either.Failure(result.error)
    }
  }

  suspend fun resolveRequest(result: AuthorizationEntity): LoginState =
    when (result) {
      is TwoFactorAuthenticationEntity -> LoginState.TwoFactorAuthenticationRequired(result.token)
      is OAuthAuthorizationEntity -> {
        // This is awaited before LoggedIn is returned, so the caller sees LoggedIn only after the
        // tokens are stored and the profile flag is set.
        createAccount(result)
        LoginState.LoggedIn
      }
    }
}
