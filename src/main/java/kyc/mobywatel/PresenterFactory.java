package kyc.mobywatel;

import Ea.IndexedLambda;
import H.LambdaGroup;
import app.common.IdentityConfirmationDelegateProviders;
import app.mvi.Presenter;
import app.mvi.StateOnlyInitialData;
import app.scheduler.DispatchersProvider;

public final class PresenterFactory implements MObywatelIdentityConfirmationDelegate.Factory {
    public final IdentityConfirmationDelegateProviders component;

    public PresenterFactory(IdentityConfirmationDelegateProviders component) {
        this.component = component;
    }

    @Override
    public final Presenter create(StateOnlyInitialData stateOnlyInitialData) {
        IdentityConfirmationDelegateProviders providers = this.component;

        // Each create builds a new delegate and fetches the dispatchers and use cases from their
        // providers on every call rather than caching them.
        return new MObywatelIdentityConfirmationDelegate(stateOnlyInitialData, (DispatchersProvider) providers.dispatchersProvider.get(), (UseCases) (providers.useCasesProvider.get()), new LambdaGroup(9), new IndexedLambda(11));
    }
}
