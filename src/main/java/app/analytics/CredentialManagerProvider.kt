package app.analytics

import android.app.Activity
import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CredentialProviderFactory
import androidx.credentials.GetCredentialRequest
import app.api.PaymentMethodApi
import app.credentials.ClearCredentialCallback
import app.data.PaymentMethodRepository
import app.di3.SdkComponent
import app.home.ClientRepository
import app.network.NetworkClient
import app.network.NetworkClientProvider
import app.resources.CreateCredentialCallback
import app.resources.GetCredentialCallback
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One class fills several roles. Each constructor stores a different type in value, and each
 * member casts value back, so a member only works on an instance built for its role.
 */
class CredentialManagerProvider : ConfirmVerificationCodeWishMaker, dagger.internal.Factory<Any> {
    val id: Int
    val value: Any

    constructor(provider: dagger.internal.Provider<*>, id: Int) {
        this.id = id
        value = provider
    }

    /**
     * getPath() casts value to String, so only instances from this constructor can answer it.
     */
    constructor() {
        id = 0
        value = "/elmelin/summary"
    }

    /**
     * clearCredentialState and createCredential cast value to Context, so they need an instance
     * from this constructor.
     */
    constructor(context: Context) {
        id = 1
        value = context
    }

    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
        suspendCancellableCoroutine<Any?> { cancellableContinuation ->
            val cancellationSignal = CancellationSignal()
            // Cancelling the coroutine also cancels the signal given to the provider, so the
            // pending credential request is stopped as well.
            cancellableContinuation.invokeOnCancellation { cancellationSignal.cancel() }
            val callback = ClearCredentialCallback(3, cancellableContinuation)
            val executor = L1.i_2()
            val credentialProvider = CredentialProviderFactory(value as Context).getBestAvailableProvider()
            // With no provider available, the error is still reported through the callback, the
            // same path a provider would use.
            if (credentialProvider == null) {
                callback.onError(
                    M1.b_2(
                        "clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                        "androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
                    )
                )
            } else {
                // The provider runs the callback on the executor from L1.i_2(), not on the calling
                // thread.
                credentialProvider.onClearCredential(request, cancellationSignal, executor, callback)
            }
        }
    }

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
                credentialProvider.onCreateCredential(activity, request, cancellationSignal, executor, callback)
            }
        }

    override fun getPath(): String {
        return value as String
    }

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
                credentialProvider.onGetCredential(context, request, cancellationSignal, executor, callback)
            }
        }

    override fun get(): Any {
        // With id 2 it builds a ClientRepository; with any other id it builds a
        // PaymentMethodRepository.
        when (id) {
            2 -> {
                val networkClient = (value as NetworkClientProvider).get() as NetworkClient
                return ClientRepository(networkClient)
            }
            else -> {
                val paymentMethodApi = (value as SdkComponent.LoggerProvider).get() as PaymentMethodApi
                return PaymentMethodRepository(paymentMethodApi)
            }
        }
    }
}
