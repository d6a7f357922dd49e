/*
 * Sends a password-reset email to one fixed address through the use cases' repository.
 */
package app.login.password

class SendPasswordResetMessageJob(
    private val useCases: RemindMePasswordUseCases,
    private val email: String,
) {
    suspend fun send() =
        useCases.passwordResetRepository.sendPasswordResetEmail(email)
}
