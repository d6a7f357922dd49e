package app.model;

import app.scheduler.UseCaseDispatcher;
import app.flow.ContentLoader;
import app.flow.CurrentPaymentMethodFetcher;
import app.flow.SessionStore;
import app.core.ProviderFactory;
import app.core.ProvidedService;
import taltazo.usecase.ActivateTaltaZoUseCase;
import invitation.InvitationShareHandler;

/**
 * Immutable holder for eight collaborators, each assigned once in the constructor and typed as its
 * same-named constructor parameter.
 */
public final class AppDependencies {
   public final ContentLoader cacheStore;
   public final CurrentPaymentMethodFetcher clock;
   public final ProviderFactory analytics;
   public final ProvidedService logger;
   public final ActivateTaltaZoUseCase preferences;
   public final InvitationShareHandler httpClient;
   public final SessionStore sessionStore;
   public final UseCaseDispatcher repository;

   /**
    * The parameter order differs from the field declaration order, so callers must follow this
    * signature and not the field list.
    */
   public AppDependencies(UseCaseDispatcher repository, InvitationShareHandler httpClient, SessionStore sessionStore, ContentLoader cacheStore, ProviderFactory analytics, ProvidedService logger, ActivateTaltaZoUseCase preferences, CurrentPaymentMethodFetcher clock) {
      this.repository = repository;
      this.httpClient = httpClient;
      this.sessionStore = sessionStore;
      this.cacheStore = cacheStore;
      this.analytics = analytics;
      this.logger = logger;
      this.preferences = preferences;
      this.clock = clock;
   }
}
