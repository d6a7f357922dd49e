/*
 * Creates a BrowserViewModel for the given InitialData, passing in the dispatchers provider and
 * content provider that the factory was built with. Every view model it creates gets these same
 * two instances. The fields are public and final and are set once in the constructor; null inputs
 * are stored and passed on without checks.
 */
package app.browser;

import app.mvi.InitialData;
import app.navigation.NavigateBackWishMaker;
import app.scheduler.DispatchersProvider;

public final class RouteFactory implements BrowserViewModel.BrowserViewModelFactory {
    public final DispatchersProvider dispatchersProvider;
    public final ContentProvider contentSource;

    public RouteFactory(DispatchersProvider dispatchersProvider, ContentProvider contentSource) {
        this.dispatchersProvider = dispatchersProvider;
        this.contentSource = contentSource;
    }

    /**
     * Each view model gets its own new NavigateBackWishMaker, so none is shared.
     */
    @Override
    public final BrowserViewModel create(InitialData initialData) {
        ContentProvider router = this.contentSource;
        NavigateBackWishMaker stateMachineFactory = new NavigateBackWishMaker();
        return new BrowserViewModel(initialData, dispatchersProvider, router, stateMachineFactory);
    }
}
