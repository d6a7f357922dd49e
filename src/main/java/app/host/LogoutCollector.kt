/*
 * Handles each logout signal by first removing all user data, then calling the registry's
 * initialize with the stored context.
 */
package app.host

import app.core.TypeRegistry
import kotlinx.coroutines.flow.FlowCollector

class LogoutCollector(
    private val logoutDependencies: LogoutDependencies,
    private val providerMapper: TypeRegistry,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        logoutDependencies.removeAllUserData()
        providerMapper.initialize(logoutDependencies.context)
    }
}
