/*
 * ChatDelegate.Factory that builds a ChatDelegate from the given initial data, a
 * DispatchersProvider and ChatUseCases taken from ChatPresenterDependencies, and a new
 * NavigateBackWishMaker.
 */
package chat2;

import app.mvi.StateOnlyInitialData;

import app.navigation.NavigateBackWishMaker;

import app.scheduler.DispatchersProvider;

public final class PresenterFactory implements ChatDelegate.Factory {
    public final ChatPresenterDependencies deps;

    public PresenterFactory(ChatPresenterDependencies serviceFactory) {
        this.deps = serviceFactory;
    }

    @Override
    public final ChatDelegate create(StateOnlyInitialData stateOnlyInitialData) {
        ChatPresenterDependencies serviceFactory = this.deps;
        // Both factories are queried on each create call, not at construction, so every delegate
        // gets whatever they return at that moment.
        DispatchersProvider dispatchersProvider = (DispatchersProvider) serviceFactory.dispatchersProviderFactory.get();
        ChatUseCases useCases = (ChatUseCases) serviceFactory.useCasesFactory.get();
        return new ChatDelegate(stateOnlyInitialData, dispatchersProvider, useCases, new NavigateBackWishMaker());
    }
}
