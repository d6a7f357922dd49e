/*
 * Builds MObywatelIdentityConfirmationDelegate from its initial state, taking dispatchers and use
 * cases from the providers held in component.
 */
package kyc.mobywatel;

import app.core.DownloadMObywatelAppWishMaker;
import app.navigation.NavigateBackWishMaker;
import app.common.IdentityConfirmationDelegateProviders;
import app.mvi.StateOnlyInitialData;
import app.scheduler.DispatchersProvider;

public final class PresenterFactory implements MObywatelIdentityConfirmationDelegate.Factory {
    public final IdentityConfirmationDelegateProviders component;

    public PresenterFactory(IdentityConfirmationDelegateProviders component) {
        this.component = component;
    }

    @Override
    public final MObywatelIdentityConfirmationDelegate create(StateOnlyInitialData stateOnlyInitialData) {
        IdentityConfirmationDelegateProviders providers = this.component;

        // The providers' get is called on every create, and new wish makers are constructed for
        // each delegate.
        return new MObywatelIdentityConfirmationDelegate(stateOnlyInitialData, (DispatchersProvider) providers.dispatchersProvider.get(), (UseCases) (providers.useCasesProvider.get()), new NavigateBackWishMaker(), new DownloadMObywatelAppWishMaker());
    }
}
