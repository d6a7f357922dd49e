package app.analytics;

import app.device.CacheRefresher;
import app.network.api.DeviceRegistrationApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory; kind 2, the one the app component builds, makes the CacheRefresher that removes
 * the push notifications cache, over the device registration repository.
 */
public final class TrackerFactory implements Factory<CacheRefresher> {
    public final int kind;
    private final Provider<DeviceRegistrationApi> repositoryProvider;

    public TrackerFactory(int kind, Provider<DeviceRegistrationApi> repositoryProvider) {
        this.kind = kind;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CacheRefresher get() {
        return new CacheRefresher(repositoryProvider.get());
    }
}
