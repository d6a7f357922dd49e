package app.analytics

import app.home.ClientRepository
import app.network.NetworkClient
import app.network.NetworkClientProvider

/** CredentialManagerProvider's kind 2 of get(), moved here unchanged; NetworkClient and ClientRepository are in no file. */
internal class CredentialManagerProviderOtherKinds(val id: Int, val value: Any) {
    fun get(): Any {
        when (id) {
            2 -> {
                val networkClient = (value as NetworkClientProvider).get() as NetworkClient
                return ClientRepository(networkClient)
            }
            else -> throw AssertionError(id)
        }
    }
}
