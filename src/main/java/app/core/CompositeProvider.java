/*
 * Factory that assembles an AuthorizationFrameworkImpl on demand from three injected providers.
 * Each get call resolves an AccountStore, a GoogleIdCredentialRequester and a CredentialRequester,
 * then passes them to the constructor in that order.
 */
package app.core;

import app.account.AccountStore;
import credentials.CredentialRequester;
import credentials.GoogleIdCredentialRequester;

public final class CompositeProvider implements dagger.internal.Factory {

    public final dagger.internal.Provider sessionProvider;
    public final dagger.internal.Provider settingsProvider;
    public final ViewBinderProvider cacheProvider;

    public CompositeProvider(dagger.internal.Provider sessionProvider,
                             dagger.internal.Provider settingsProvider,
                             ViewBinderProvider cacheProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked again on every get, and these casts throw ClassCastException if a
        // provider yields a different type.
        AccountStore accountStore = (AccountStore) sessionProvider.get();
        GoogleIdCredentialRequester googleIdCredentialRequester = (GoogleIdCredentialRequester) settingsProvider.get();
        CredentialRequester credentialRequester = (CredentialRequester) cacheProvider.get();
        return new AuthorizationFrameworkImpl(accountStore, googleIdCredentialRequester, credentialRequester);
    }
}
