/*
 * Builds a ContentWishHandler from InitialData by pulling a DispatchersProvider out of the held
 * Provider and pairing it with a fresh NavigateBackWishMaker.
 */
package app.di2;

import app.mvi.InitialData;
import app.scheduler.DispatchersProvider;
import app.navigation.NavigateBackWishMaker;

public final class UseCaseFactory implements ContentWishHandler.Factory {
    public final DependenciesHolder dependenciesHolder;

    public UseCaseFactory(DependenciesHolder dependenciesHolder){
        this.dependenciesHolder=dependenciesHolder;
    }

    @Override
    public final ContentWishHandler create(InitialData data) {
        // The Provider is untyped, so this cast throws ClassCastException if it supplies anything
        // other than a DispatchersProvider. get() is called again on every create.
        DispatchersProvider dispatchers =
                (DispatchersProvider) dependenciesHolder.component.get();
        // A new wish maker is made per call, so handlers never share one.
        NavigateBackWishMaker navigateBackWishMaker = new NavigateBackWishMaker();
        return new ContentWishHandler(data, dispatchers, navigateBackWishMaker);
    }
}
