package app.widget

import app.di.DeviceInfoProvider
import app.di.Factory

internal class ClearWidgetsUseCaseFactory(private val repositoryProvider: DeviceInfoProvider) :
    Factory<ClearWidgetsUseCase> {
    /**
     * Builds a new use case on every get() with the provider's current repository.
     */
    override fun get(): ClearWidgetsUseCase {
        return ClearWidgetsUseCase(repositoryProvider.get())
    }
}
