/*
 * Builds a RemoveAllUserDataUseCase for Dagger and caches no instance. The constructor only stores
 * its providers. Each get call asks every provider for a value and passes the values to a new use
 * case. The values go in the order the fields are declared: SessionApi, CacheRefresher,
 * ClearWidgetsUseCase, PreferencesApi, ProfileApi, ChatApi.
 */
package app.tasks;

import app.device.CacheRefresher;
import app.network.api.ChatApi;
import app.network.api.PreferencesApi;
import app.network.api.ProfileApi;
import app.network.api.SessionApi;
import app.usecases.auth.RemoveAllUserDataUseCase;
import app.widget.ClearWidgetsUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of RemoveAllUserDataUseCase; the six providers come in the order of its
 * constructor.
 */
public final class StartupTasksFactory implements Factory<RemoveAllUserDataUseCase> {
    /**
     * All six fields are final and set only in the constructor, so they stay fixed for the
     * factory's life.
     */
    private final Provider<SessionApi> authorizationRepositoryProvider;
    private final Provider<CacheRefresher> removePushNotificationsCacheProvider;
    private final Provider<ClearWidgetsUseCase> triggerWidgetsUpdateProvider;
    private final Provider<PreferencesApi> widgetRepositoryProvider;
    private final Provider<ProfileApi> userRepositoryProvider;
    private final Provider<ChatApi> chatRepositoryProvider;

    /**
     * The providers are stored without being called, so no dependency is resolved until get runs.
     */
    public StartupTasksFactory(Provider<SessionApi> authorizationRepositoryProvider, Provider<CacheRefresher> removePushNotificationsCacheProvider,
            Provider<ClearWidgetsUseCase> triggerWidgetsUpdateProvider, Provider<PreferencesApi> widgetRepositoryProvider,
            Provider<ProfileApi> userRepositoryProvider, Provider<ChatApi> chatRepositoryProvider) {
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.removePushNotificationsCacheProvider = removePushNotificationsCacheProvider;
        this.triggerWidgetsUpdateProvider = triggerWidgetsUpdateProvider;
        this.widgetRepositoryProvider = widgetRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public RemoveAllUserDataUseCase get() {
        // Java evaluates the arguments left to right, so each provider is called once per get, in
        // field order. If a provider throws, no use case is returned.
        return new RemoveAllUserDataUseCase(authorizationRepositoryProvider.get(), removePushNotificationsCacheProvider.get(),
                triggerWidgetsUpdateProvider.get(), widgetRepositoryProvider.get(), userRepositoryProvider.get(),
                chatRepositoryProvider.get());
    }
}
