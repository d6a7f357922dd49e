/*
 * Builds a new LogoutDependencies on each get from its three providers, asking each one for its
 * value at that moment, in constructor order; it holds no other state. Whatever a provider
 * returns, a repeated instance included, is passed through as it is.
 */
package app.startup;

import android.content.Context;
import app.host.LogoutDependencies;
import app.usecases.auth.RemoveAllUserDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

/**
 * Dagger factory of LogoutDependencies: the context, the channel that signals a logout, and the
 * use case that removes the user's data.
 */
public final class AppInitializerFactory implements Factory<LogoutDependencies> {
    /**
     * Providers are kept unresolved so that each dependency is looked up only when get runs.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Channel<Unit>> userAlreadyLogoutChannelProvider;
    private final Provider<RemoveAllUserDataUseCase> removeAllUserDataProvider;

    public AppInitializerFactory(Provider<Context> contextProvider, Provider<Channel<Unit>> userAlreadyLogoutChannelProvider,
            Provider<RemoveAllUserDataUseCase> removeAllUserDataProvider) {
        this.contextProvider = contextProvider;
        this.userAlreadyLogoutChannelProvider = userAlreadyLogoutChannelProvider;
        this.removeAllUserDataProvider = removeAllUserDataProvider;
    }

    @Override
    public LogoutDependencies get() {
        return new LogoutDependencies(contextProvider.get(), userAlreadyLogoutChannelProvider.get(), removeAllUserDataProvider.get());
    }
}
