/*
 * Dagger factory whose get() builds a fresh ClearWidgetsUseCase on each call, taking
 * PreferencesApi from its provider at that moment.
 */
package app.widget

import app.network.api.PreferencesApi
import dagger.internal.Factory
import dagger.internal.Provider

internal class ClearWidgetsUseCaseFactory(private val repositoryProvider: Provider<PreferencesApi>) :
    Factory<ClearWidgetsUseCase> {
    override fun get(): ClearWidgetsUseCase {
        return ClearWidgetsUseCase(repositoryProvider.get())
    }
}
