package app.api;

import app.subscription3.RecurringSubscriptionSetupEntity;
import kotlin.coroutines.Continuation;

public interface MessagingApi {

    /**
     * Takes a RecurringSubscriptionSetupEntity; no Either result is
     * declared.
     */
    Object sendMessage(RecurringSubscriptionSetupEntity request,
            Continuation continuation);

    Object cancelTask(Continuation continuation);
}
