package app.browser;

import app.analytics.CredentialManagerProvider;
import app.di4.ActivityComponentImpl;
import app.mvi.InitialData;
import app.mvi.ViewModelBase;
import app.scheduler.DispatchersProvider;
import common.Pool;
import di.Dependencies;

public final class RouteFactory implements BrowserViewModel.BrowserViewModelFactory {
    public final Dependencies dependencies;

    public RouteFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Dispatchers and content source are fetched on every call, and each view model gets its own
     * new Pool(9), so no pool is shared.
     */
    @Override
    public final ViewModelBase create(InitialData initialData) {
        Dependencies provider = this.dependencies;
        DispatchersProvider dispatchersProvider = (DispatchersProvider) ((ActivityComponentImpl.ScopedProvider) provider.dispatchersProvider).get();
        ContentProvider router = (ContentProvider) ((CredentialManagerProvider) provider.contentSource).get();
        Pool stateMachineFactory = new Pool(9);
        return new BrowserViewModel(initialData, dispatchersProvider, router, stateMachineFactory);
    }
}
