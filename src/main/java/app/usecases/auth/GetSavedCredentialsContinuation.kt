/*
 * Reads the stored session and, when it holds a login and password, emits them as a single
 * username and password login method into the given collector.
 */
package app.usecases.auth

import kotlinx.coroutines.flow.FlowCollector
import app.auth.login.LoginMethod
import app.core.Either
import auth.Credentials

class GetSavedCredentialsContinuation(
  val useCase: GetSavedCredentialsUseCase
) {
  suspend operator fun invoke(collector: FlowCollector<LoginMethod>) {
    val credentials = when (val result = useCase.authorizationRepository.verifySession()) {
      is Either.Success -> result.value as Credentials.LoginPasswordCredentials?
      is Either.Failure -> null
    }
    // A failed verification or a null value emits nothing, so the flow completes empty.
    if (credentials != null) {
      val method = LoginMethod.UsernamePasswordMethod(credentials.login, credentials.password)
      collector.emit(method)
    }
  }
}
