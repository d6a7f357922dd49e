/*
 * Wraps three Credential Manager password flows: clearing stored credential state, fetching a
 * saved password and saving a new login/password pair. Each suspend method creates a
 * CredentialManager from the context, runs one request and folds the outcome into Either. Caught
 * exceptions are logged and returned as an UnknownErrorEntity carrying the exception message, or
 * an empty message when there is none. Getting and creating need the activity ActivityTracker
 * reports, while clearing needs only the context.
 */
package credentials

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import app.error.ErrorEntity
import app.error.ErrorEntity.UnknownErrorEntity
import app.core.Either
import app.core.Either.Failure as Left
import app.core.Either.Success as Right
import app.util2.NoOpLogger
import app.viewstate.ActivityTracker
import auth.Credentials
import kotlin.collections.toList

internal class CredentialRequester(private val context: Context, private val currentActivityProvider: ActivityTracker) {

    /**
     * Clears stored credential state rather than reading a credential, and success carries no
     * value.
     */
    suspend fun requestCredential(): Either<ErrorEntity, Unit> {
        return try {
            val request = ClearCredentialStateRequest()

            CredentialManager.create(context).clearCredentialState(request)

            Right(Unit)
        } catch (e: ClearCredentialException) {
            NoOpLogger.noOpLogger.logError(TAG, e)
            Left(UnknownErrorEntity("", message = e.message.orEmpty()))
        }
    }

    /**
     * Right holds the chosen password, Right(null) means the user dismissed the picker, and Left
     * covers any other get failure.
     */
    suspend fun requestSignIn(): Either<ErrorEntity, Credentials.LoginPasswordCredentials?> {
        return try {
            val option = GetPasswordOption()
            val request = GetCredentialRequest(listOf(option).toList())
            // requireNotNull throws IllegalArgumentException when no activity is tracked, and
            // nothing below catches it.
            val credential = CredentialManager.create(context).getCredential(requireNotNull(currentActivityProvider.currentActivity), request)
            toResult(credential)
        } catch (e: GetCredentialCancellationException) {
            Right(null)
        } catch (e: GetCredentialException) {
            NoOpLogger.noOpLogger.logError(TAG, e)
            Left(UnknownErrorEntity("", message = e.errorMessage?.toString().orEmpty()))
        }
    }

    /**
     * Saves the given login and password as a new password credential, using the same
     * current-activity requirement as requestSignIn.
     */
    suspend fun requestCredentialForOption(option: Credentials.LoginPasswordCredentials): Either<ErrorEntity, Unit> {
        return try {
            val request = CreatePasswordRequest(option.login, option.password)

            CredentialManager.create(context).createCredential(requireNotNull(currentActivityProvider.currentActivity), request)

            Right(Unit)
        } catch (e: CreateCredentialException) {
            NoOpLogger.noOpLogger.logError(TAG, e)
            Left(UnknownErrorEntity("", message = e.message.orEmpty()))
        }
    }

    fun toResult(result: GetCredentialResponse): Either<ErrorEntity, Credentials.LoginPasswordCredentials> {

        // Only PasswordCredential is accepted, and its id becomes the login, so id "user" with
        // password "pw" yields LoginPasswordCredentials("user", "pw").
        return when (val credential = result.credential) {
            is PasswordCredential -> {
                val username = credential.id
                val password = credential.password
                Right(Credentials.LoginPasswordCredentials(
                        login = username,
                        password = password,
                ))
            }
            else -> {
                NoOpLogger.noOpLogger.logError(TAG, IllegalStateException("Unexpected state of credential"))
                Left(UnknownErrorEntity("", message = "Unexpected state of credential"))
            }
        }

    }

    companion object {
        private const val TAG = "ExampleApp"
    }
}
