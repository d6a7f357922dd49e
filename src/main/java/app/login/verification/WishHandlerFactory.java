/*
 * Builds a new VerificationCodeReducer per InitialData from the dependency providers, resolved at
 * call time.
 */
package app.login.verification;

import app.core.EmailHelpDeskWishMaker;
import app.mvi.HelpDeskPhoneNumberHolder;
import app.mvi.InitialData;
import app.navigation.NavigateBackWishMaker;
import app.scheduler.DispatchersProvider;

public final class WishHandlerFactory implements VerificationCodeReducer.Factory {
    public final WishHandlerDependencies dependencies;

    public WishHandlerFactory(WishHandlerDependencies wishHandlerDependencies) {
        this.dependencies = wishHandlerDependencies;
    }

    @Override
    public final VerificationCodeReducer create(InitialData initialData) {
        WishHandlerDependencies wishHandlerDependencies = this.dependencies;
        // Field names don't match the types they supply: scope gives the DispatchersProvider, api
        // the content loader, store the phone number holder, clock the email wish maker, prefs the
        // input wish maker and analytics the confirm wish maker; a miswired provider fails the
        // cast.
        return new VerificationCodeReducer(initialData, (DispatchersProvider) wishHandlerDependencies.scope.get(), (TfaCodeVerificationContentLoader) wishHandlerDependencies.api.get(), (HelpDeskPhoneNumberHolder) wishHandlerDependencies.store.get(), (EmailHelpDeskWishMaker) wishHandlerDependencies.clock.get(), (InputVerificationCodeWishMaker) wishHandlerDependencies.prefs.get(), (ConfirmVerificationCodeWishMaker) wishHandlerDependencies.analytics.get(), new NavigateBackWishMaker());
    }
}
