package app.common;

import javax.inject.Provider;

/**
 * What the identity confirmation's delegate factory fetches for each delegate it builds: the
 * dispatchers and the use cases.
 */
public final class IdentityConfirmationDelegateProviders {
    public final Provider<?> dispatchersProvider;
    public final Provider<?> useCasesProvider;

    public IdentityConfirmationDelegateProviders(Provider<?> dispatchersProvider, Provider<?> useCasesProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.useCasesProvider = useCasesProvider;
    }
}
