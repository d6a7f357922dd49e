// androidx.credentials' CredentialManager (clearCredentialState, createCredential, getCredential over the
// best available provider) as the shrinker merged it into CredentialManagerProvider. The app asks the
// real CredentialManager (credentials/CredentialRequester.kt), so this file stays out of the build (see README).
package app.analytics

import android.content.Context
import android.app.Activity
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CredentialProviderFactory
import androidx.credentials.GetCredentialRequest
import app.credentials.ClearCredentialCallback
import app.resources.CreateCredentialCallback
import app.resources.GetCredentialCallback
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs three credential operations as suspending calls that end through a callback. A provider is
 * looked up with a Context: for clearing and creating, the Context given at construction; for
 * getting, the Context passed to getCredential.
 */
internal class CredentialManagerProviderLibraryCopies {
    val id: Int
    val value: Any

    constructor(context: Context) {
        id = 1
        // clearCredentialState and createCredential cast value back to Context, so it must stay a
        // Context.
        value = context
    }

    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
        // The continuation is handed only to the callback, so the coroutine stays suspended until
        // that callback resumes it or the caller cancels. The result is discarded, so the caller
        // sees only completion or the exception passed on.
        suspendCancellableCoroutine<Any?> { cancellableContinuation ->
            val cancellationSignal = CancellationSignal()
            // Cancelling the coroutine cancels the signal passed to the provider, so a provider
            // that watches it can stop its work.
            cancellableContinuation.invokeOnCancellation { cancellationSignal.cancel() }
            val callback = ClearCredentialCallback(3, cancellableContinuation)
            val executor = L1.i_2()
            // The provider is looked up again on every call, not cached between calls.
            val credentialProvider = CredentialProviderFactory(value as Context).getBestAvailableProvider()
            // With no provider, the error goes to the same callback a provider would use, so
            // failure reaches the caller by the same path as a provider error.
            if (credentialProvider == null) {
                callback.onError(
                    M1.b_2(
                        "clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                        "androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
                    )
                )
            } else {
                credentialProvider.onClearCredential(request, cancellationSignal, executor, callback)
            }
        }
    }

    /**
     * Returns whatever the callback resumes with. The activity goes only to the provider; the
     * lookup uses the stored Context.
     */
    suspend fun createCredential(activity: Activity, request: CreateCredentialRequest): Any? =
        suspendCancellableCoroutine { cancellableContinuation ->
            val cancellationSignal = CancellationSignal()
            cancellableContinuation.invokeOnCancellation { cancellationSignal.cancel() }
            val callback = CreateCredentialCallback(1, cancellableContinuation)
            val executor = L1.i_2()
            val credentialProvider = CredentialProviderFactory(value as Context).getBestAvailableProvider()
            if (credentialProvider == null) {
                callback.onError(
                    M1.j_2(
                        "createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                        "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
                    )
                )
            } else {
                // The cancellation signal, the value from L1.i_2 and the callback go to the
                // provider together, so results and cancellation follow the same continuation.
                credentialProvider.onCreateCredential(activity, request, cancellationSignal, executor, callback)
            }
        }

    /**
     * Returns whatever the callback resumes with.
     */
    suspend fun getCredential(context: Context, request: GetCredentialRequest): Any? =
        suspendCancellableCoroutine { cancellableContinuation ->
            val cancellationSignal = CancellationSignal()
            cancellableContinuation.invokeOnCancellation { cancellationSignal.cancel() }
            val callback = GetCredentialCallback(1, cancellableContinuation)
            val executor = L1.i_2()
            // Uses the passed context, not the stored one
            val credentialProvider = CredentialProviderFactory(context).getBestAvailableProvider()
            if (credentialProvider == null) {
                callback.onError(
                    M1.q_2(
                        "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                        "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
                    )
                )
            } else {
                // The same context that found the provider is passed to onGetCredential.
                credentialProvider.onGetCredential(context, request, cancellationSignal, executor, callback)
            }
        }
}
