/*
 * Inserts and reads back a RecurringSubscriptionSetupEntity through two suspending calls. Neither
 * is wrapped in Either, unlike the msisdn-keyed getter in RecurringSubscriptionApi.
 */
package app.api;

import app.subscription3.RecurringSubscriptionSetupEntity;
import kotlin.coroutines.Continuation;

public interface MessagingApi {

    /**
     * Takes a RecurringSubscriptionSetupEntity; no Either result is
     * declared.
     */
    Object insertRecurringSubscriptionSetup(RecurringSubscriptionSetupEntity request,
            Continuation<? super kotlin.Unit> continuation);

    Object getRecurringSubscriptionSetup(Continuation<? super RecurringSubscriptionSetupEntity> continuation);
}
