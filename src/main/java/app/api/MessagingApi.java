package app.api;

import app.subscription3.RecurringSubscriptionSetupEntity;
import kotlin.coroutines.Continuation;

public interface MessagingApi {

    /**
     * Takes a RecurringSubscriptionSetupEntity and a SendMessageRequest; no Either result is
     * declared.
     */
    Object sendMessage(RecurringSubscriptionSetupEntity request,
            SendMessageRequest messaging);

    Object cancelTask(Continuation continuation);
}
