package app.login.password

import app.core.Either
import app.error.ErrorEntity
import app.errors2.toThrowable
import app.network.api.SessionApi
import auth.OneTimeLoginEntity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Sends the password reset message (a one-time login link) to the address or number that the
 * user typed, through the session API.
 */
class RemindMePasswordUseCases(private val sessionApi: SessionApi) {

    private val scope = MainScope()

    /**
     * Runs the request and hands [onResult] null when the message was sent, or the error (with
     * the backend's title and message where it has them) when it was not.
     */
    fun sendPasswordResetMessage(login: String, onResult: (Throwable?) -> Unit) {
        scope.launch {
            val error = try {
                when (val result = send(login)) {
                    is Either.Success -> null
                    is Either.Failure -> result.error.toThrowable()
                }
            } catch (e: Exception) {
                e
            }
            onResult(error)
        }
    }

    private suspend fun send(login: String): Either<ErrorEntity, OneTimeLoginEntity> =
        sessionApi.sendPasswordResetMessage(login)
}
