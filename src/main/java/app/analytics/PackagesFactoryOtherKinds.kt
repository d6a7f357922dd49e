package app.analytics

import app.config.RemoteConfig
import app.ui2.FlowUtils

/** PackagesFactory's else kind of get(), moved here unchanged; RemoteConfig is in no file. */
internal class PackagesFactoryOtherKinds(val id: Int, val value: Any) {
    fun get(): Any {
        when (id) {
            else -> {
                val remoteConfig = (value as dagger.internal.Provider<*>).get() as RemoteConfig
                val clientId = remoteConfig.clientId
                // The clientId goes through checkProvidesReturn before it is handed out.
                FlowUtils.checkProvidesReturn(clientId)
                return clientId
            }
        }
    }
}
