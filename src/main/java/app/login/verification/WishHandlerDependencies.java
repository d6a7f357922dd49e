/*
 * Keeps the six providers WishHandlerFactory reads; arguments are stored by position, first to
 * scope, then api, store, clock, prefs and analytics, so callers must pass them in that order
 * whatever the parameter names suggest.
 */
package app.login.verification;

import javax.inject.Provider;

public final class WishHandlerDependencies {
    public final Provider<?> api;
    public final Provider<?> analytics;
    public final Provider<?> prefs;
    public final Provider<?> scope;
    public final Provider<?> clock;
    public final Provider<?> store;

    public WishHandlerDependencies(Provider<?> scopedProvider, Provider<?> factoryAdapter, Provider<?> entityLabelFactory, Provider<?> singletonProviderFactory, Provider<?> bitOps, Provider<?> viewModelFactory) {
        this.scope = scopedProvider;
        this.api = factoryAdapter;
        this.store = entityLabelFactory;
        this.clock = singletonProviderFactory;
        this.prefs = bitOps;
        this.analytics = viewModelFactory;
    }
}
