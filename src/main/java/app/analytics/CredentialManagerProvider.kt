/*
 * Serves either as a route with a fixed path or as a Dagger factory that builds a
 * PaymentMethodRepository from a provider's PaymentMethodApi; the constructor used decides which
 * role works.
 */
package app.analytics

import android.content.Context
import app.api.PaymentMethodApi
import app.data.PaymentMethodRepository
import app.di3.SdkComponent

class CredentialManagerProvider : Route2, dagger.internal.Factory<Any> {
    val id: Int
    val value: Any

    constructor(provider: dagger.internal.Provider<*>, id: Int) {
        this.id = id
        value = provider
    }

    constructor() {
        id = 0
        value = "/elmelin/summary"
    }

    override fun getPath(): String {
        return value as String
    }

    override fun get(): Any {
        when (id) {
            // Kind 2 (a ClientRepository) stands in CredentialManagerProviderOtherKinds.kt, out of the
            // build: NetworkClient and ClientRepository are in no file.
            else -> {
                // Every id takes this branch, so value must be a SdkComponent.LoggerProvider
                // yielding a PaymentMethodApi, or a cast throws ClassCastException.
                val paymentMethodApi = (value as SdkComponent.LoggerProvider).get() as PaymentMethodApi
                return PaymentMethodRepository(paymentMethodApi)
            }
        }
    }
}
