package app.api;

import app.plans.SubscriptionEntity;
import kotlin.coroutines.Continuation;

public interface FormApi {

    Object getSession(Continuation<? super SubscriptionEntity.TaltaZoEntity> continuation);

    /**
     * Takes the same TaltaZoEntity type that getSession suspends for.
     */
    Object submitForm(SubscriptionEntity.TaltaZoEntity session,
            Continuation continuation);

    Object processResult(Continuation<? super kotlin.Unit> continuation);
}
