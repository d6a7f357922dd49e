package chat2;

import javax.inject.Provider;

/**
 * The providers that PresenterFactory reads on each call: the dispatchers and the chat's use cases.
 */
public final class ChatPresenterDependencies {
    public final Provider<?> dispatchersProviderFactory;
    public final Provider<?> useCasesFactory;

    public ChatPresenterDependencies(Provider<?> dispatchersProviderFactory, Provider<?> useCasesFactory) {
        this.dispatchersProviderFactory = dispatchersProviderFactory;
        this.useCasesFactory = useCasesFactory;
    }
}
