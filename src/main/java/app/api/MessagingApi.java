package app.api;

import app.subscription3.RecurringSubscriptionSetupEntity;
import ve.c_2;

public interface MessagingApi {

    /**
     * Takes a RecurringSubscriptionSetupEntity and a SendMessageRequest; no Either result is
     * declared.
     */
    Object sendMessage(RecurringSubscriptionSetupEntity request,
            SendMessageRequest messaging);

    Object cancelTask(c_2 continuation);
}
