package app.di2;

import app.mvi.InitialData;
import app.mvi.WishHandler;
import app.scheduler.DispatchersProvider;
import app.state.StateHolder;

/**
 * Builds a fresh ContentWishHandler for each InitialData it receives.
 */
public final class UseCaseFactory implements ContentWishHandler.Factory {
    public final DependenciesHolder dependenciesHolder;

    public UseCaseFactory(DependenciesHolder dependenciesHolder){
        this.dependenciesHolder=dependenciesHolder;
    }

    @Override
    public final WishHandler create(InitialData data) {
        // The scoped provider must yield a DispatchersProvider, otherwise this cast throws
        // ClassCastException.
        DispatchersProvider dispatchers =
                (DispatchersProvider) dependenciesHolder.component.get();
        // A new StateHolder is made per call, so handlers never share state.
        StateHolder stateHolder = new StateHolder(9);
        return new ContentWishHandler(data, dispatchers, stateHolder);
    }
}
