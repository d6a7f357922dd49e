package app.login.password

import app.services.PasswordResetRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Sends the password reset message (a one-time login link) to the address or number that the
 * user typed, through the session API that [passwordResetRepository] holds.
 */
class RemindMePasswordUseCases(val passwordResetRepository: PasswordResetRepository) {

    private val scope = MainScope()

    /**
     * Runs the request (SendPasswordResetMessageJob) and hands [onResult] null when the message was
     * sent, or the error (with the backend's title and message where it has them) when it was not.
     */
    fun sendPasswordResetMessage(login: String, onResult: (Throwable?) -> Unit) {
        scope.launch {
            val error = try {
                SendPasswordResetMessageJob(this@RemindMePasswordUseCases, login).send()
                null
            } catch (e: Exception) {
                e
            }
            onResult(error)
        }
    }
}
