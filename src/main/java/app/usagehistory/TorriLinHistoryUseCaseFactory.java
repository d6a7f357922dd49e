/*
 * Factory that builds a new GetTorriLinHistoryContentUseCase on every get() call, pulling each
 * dependency from one of five injected providers.
 */
package app.usagehistory;

import app.account.ComponentHolder;
import app.analytics.RouteHandler;
import app.contacts.DependencyProvider;
import app.core.FactoryAdapter;
import app.di.DialCodeProvider;
import app.di.PhoneNumberState;
import app.di4.ActivityComponentImpl;
import app.errormapping.ErrorMapper;
import app.format.FileSizeFormatter;
import app.network.api.ShareDataSource;

public final class TorriLinHistoryUseCaseFactory implements Hd.b_2 {
    public final FactoryAdapter cacheProvider;
    public final ComponentHolder clockProvider;
    public final DependencyProvider logProvider;
    public final ActivityComponentImpl.UserProvider remoteProvider;
    public final RouteHandler sessionProvider;

    /**
     * The field names do not match what the providers yield: remoteProvider gives a
     * ShareDataSource, sessionProvider a FileSizeFormatter, clockProvider an ErrorMapper,
     * cacheProvider a PhoneNumberState and logProvider a DialCodeProvider.
     */
    public TorriLinHistoryUseCaseFactory(ActivityComponentImpl.UserProvider remoteProvider, RouteHandler sessionProvider, ComponentHolder clockProvider, FactoryAdapter cacheProvider, DependencyProvider logProvider) {
        this.remoteProvider = remoteProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
        this.logProvider = logProvider;
    }

    @Override
    public final Object get() {
        // Each provider's get() result is cast, so a provider that returns another type throws
        // ClassCastException here.
        return new GetTorriLinHistoryContentUseCase((ShareDataSource) this.remoteProvider.get(), (FileSizeFormatter) this.sessionProvider.get(), (ErrorMapper) this.clockProvider.get(), (PhoneNumberState) this.cacheProvider.get(), (DialCodeProvider) this.logProvider.get());
    }
}
