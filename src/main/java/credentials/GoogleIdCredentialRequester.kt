/*
 * Fetches a Google ID token through Credential Manager and wraps it in a GoogleLoginToken. The
 * Google ID option is built once per instance from the server client id resource and reused by
 * every request, which also needs the activity ActivityTracker currently reports. toResult checks
 * the credential class, then its type string, before parsing the data bundle. A dismissal yields
 * Right(null), and every caught failure is logged and returned as an UnknownErrorEntity.
 */
package credentials

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import app.R
import app.error.ErrorEntity
import app.error.ErrorEntity.UnknownErrorEntity
import app.core.Either
import app.core.Either.Failure as Left
import app.core.Either.Success as Right
import app.util2.NoOpLogger
import app.viewstate.ActivityTracker
import auth.GoogleLoginToken
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlin.collections.toList

internal class GoogleIdCredentialRequester(private val context: Context, private val currentActivityProvider: ActivityTracker) {

    private val credentialOption = GetGoogleIdOption.Builder().setServerClientId(context.getString(R.string.google_client_id)).build()

    /**
     * The cancellation catch must come before the general one because it is a subtype of
     * GetCredentialException.
     */
    suspend fun requestGoogleIdCredential(): Either<ErrorEntity, GoogleLoginToken?> {
        return try {
            val request = GetCredentialRequest(listOf(credentialOption).toList())
            // Throws IllegalArgumentException, which is not caught here, when no activity is
            // tracked.
            val credential = CredentialManager.create(context).getCredential(requireNotNull(currentActivityProvider.currentActivity), request)
            toResult(credential)
        } catch (e: GetCredentialCancellationException) {
            Right(null)
        } catch (e: GetCredentialException) {
            NoOpLogger.noOpLogger.logError(TAG, e)
            Left(UnknownErrorEntity("", message = e.errorMessage?.toString().orEmpty()))
        }
    }

    fun toResult(result: GetCredentialResponse):  Either<ErrorEntity, GoogleLoginToken> {

        return when (val credential = result.credential) {
            is CustomCredential -> {
                // Google ID tokens arrive as CustomCredential, so the type string must also match
                // before the bundle is parsed.
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential =
                                GoogleIdTokenCredential.createFrom(credential.data)
                        val token = googleIdTokenCredential.idToken
                        Right(GoogleLoginToken(token = token))

                    } catch (e: GoogleIdTokenParsingException) {
                        NoOpLogger.noOpLogger.logError(TAG, e)
                        Left(UnknownErrorEntity("", message = e.message.orEmpty()))
                    }
                } else {
                    NoOpLogger.noOpLogger.logError(TAG, IllegalStateException("Unexpected type of credential"))
                    Left(UnknownErrorEntity("", message = "Unexpected type of credential"))
                }
            }
            else -> {
                NoOpLogger.noOpLogger.logError(TAG, IllegalStateException("Unexpected state of credential"))
                Left(UnknownErrorEntity("", message ="Unexpected state of credential"))
            }
        }

    }

    companion object {
        private const val TAG = "ExampleApp"
    }
}
