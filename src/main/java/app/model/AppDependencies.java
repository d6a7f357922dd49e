package app.model;

import app.scheduler.UseCaseDispatcher;
import app.flow.ContentLoader;
import app.core.ProviderFactory;
import app.core.ProvidedService;
import invitation.PaymentRemoveHandlerAdaptee;

/**
 * Immutable holder for eight collaborators, each assigned once in the constructor and typed as its
 * same-named constructor parameter. The three of the add-card and TaltaZo flows (still out of the
 * build: their session store, TaltaZo activation, current-method fetcher) are held untyped until
 * those classes stand; httpClient removes the saved payment method.
 */
public final class AppDependencies {
   public final ContentLoader cacheStore;
   public final Object clock;
   public final ProviderFactory analytics;
   public final ProvidedService logger;
   public final Object preferences;
   public final PaymentRemoveHandlerAdaptee httpClient;
   public final Object sessionStore;
   public final UseCaseDispatcher repository;

   /**
    * The parameter order differs from the field declaration order, so callers must follow this
    * signature and not the field list.
    */
   public AppDependencies(UseCaseDispatcher repository, PaymentRemoveHandlerAdaptee httpClient, Object sessionStore, ContentLoader cacheStore, ProviderFactory analytics, ProvidedService logger, Object preferences, Object clock) {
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
