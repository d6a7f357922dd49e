package app.host

import app.core.TypeRegistry

class LogoutCollector(
    private val logoutDependencies: LogoutDependencies,
    private val providerMapper: TypeRegistry,
) : ag.h_2<Unit> {
    override suspend fun e(value: Unit) {
        // Data removal is invoked before routing starts.
        logoutDependencies.removeAllUserData.execute()
        providerMapper.initialize(logoutDependencies.context)
    }
}
