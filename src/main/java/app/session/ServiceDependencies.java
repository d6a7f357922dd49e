/*
 * Immutable holder that bundles four collaborators so they travel as one constructor argument.
 * Each field keeps the reference it was given, with no null checks, and the field names differ
 * from their types.
 */
package app.session;

import app.mgm.OperatorLookup;
import app.scheduler.UseCaseDispatcher;
import app.services.MobileOperatorProvider;
import mnp.MnpUpdateOperatorUseCase;

public final class ServiceDependencies {

    public final UseCaseDispatcher repository;
    public final OperatorLookup preferences;
    public final MobileOperatorProvider config;
    public final MnpUpdateOperatorUseCase scope;

    public ServiceDependencies(UseCaseDispatcher repository,
            OperatorLookup preferences,
            MobileOperatorProvider config,
            MnpUpdateOperatorUseCase scope) {
        this.repository = repository;
        this.preferences = preferences;
        this.config = config;
        this.scope = scope;
    }
}
