package app.login.verification;

import P.BitOps;
import app.analytics.ViewModelFactory;
import app.core.EntityLabelFactory;
import app.core.FactoryAdapter;
import app.di4.ActivityComponentImpl;
import app.theme.SingletonProviderFactory;

/**
 * Holds the providers WishHandlerFactory reads. The factory casts each result to a fixed type, so
 * swapping which provider goes into which field breaks reducer creation with ClassCastException.
 */
public final class WishHandlerDependencies {
    public final FactoryAdapter api;
    public final ViewModelFactory analytics;
    public final BitOps prefs;
    public final ActivityComponentImpl.ScopedProvider scope;
    public final SingletonProviderFactory clock;
    public final EntityLabelFactory store;

    public WishHandlerDependencies(ActivityComponentImpl.ScopedProvider scopedProvider, FactoryAdapter factoryAdapter, EntityLabelFactory entityLabelFactory, SingletonProviderFactory singletonProviderFactory, BitOps bitOps, ViewModelFactory viewModelFactory) {
        this.scope = scopedProvider;
        this.api = factoryAdapter;
        this.store = entityLabelFactory;
        this.clock = singletonProviderFactory;
        this.prefs = bitOps;
        this.analytics = viewModelFactory;
    }
}
