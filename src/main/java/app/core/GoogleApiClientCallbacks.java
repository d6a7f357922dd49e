package app.core;

import android.content.Context;

import app.di3.SdkComponent;
import app.local.UserIdLocal;
import app.prefs.PreferencesProvider;

public final class GoogleApiClientCallbacks implements dagger.internal.Factory {

    public final int kind;
    public final Object client;

    public GoogleApiClientCallbacks(int kind, Object client) {
        this.kind = kind;
        this.client = client;
    }

    /**
     * For kind 0, client must be a context provider; for other kinds it must be a provider of
     * PreferencesProvider (app.mgm.ServiceProvider), or the cast throws.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: return new ContextTextProviderTwo((Context) ((SdkComponent.ContextProvider) (this.client)).get());
            default:
                PreferencesProvider preferences = (PreferencesProvider) ((dagger.internal.Provider) client).get();
                return new UserIdLocal(preferences);
        }
    }
}
