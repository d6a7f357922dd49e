/*
 * Bundles two ShareDataSource values and a DialCodeProvider given to the constructor.
 */
package app.domain.torrilin;

import app.network.api.ShareDataSource;
import app.di.DialCodeProvider;

public final class TorriLinDependencies {
    public final ShareDataSource useCases;
    public final DialCodeProvider sharingRepository;
    public final ShareDataSource analytics;

    /**
     * Fields are filled by position: shareDataSource to useCases, dialerRepository to
     * sharingRepository, singletonProviderFactory to analytics.
     */
    public TorriLinDependencies(ShareDataSource shareDataSource, DialCodeProvider dialerRepository, ShareDataSource singletonProviderFactory) {
        this.useCases = shareDataSource;
        this.sharingRepository = dialerRepository;
        this.analytics = singletonProviderFactory;
    }
}
