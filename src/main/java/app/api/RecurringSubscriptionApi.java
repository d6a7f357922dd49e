/*
 * Declares three suspending recurring-subscription calls keyed by msisdn: read the setup, suspend
 * the subscription with Unit on success, and restore the price plan, which yields a
 * CancelPricePlanChangeSuccessEntity. Each result is an Either with an ErrorEntity on failure.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import app.subscription3.CancelPricePlanChangeSuccessEntity;
import app.subscription3.RecurringSubscriptionSetupEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecurringSubscriptionApi {

    Object getRecurringSubscriptionSetup(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, RecurringSubscriptionSetupEntity>> continuation);

    Object suspendRecurringSubscription(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object restoreRecurringSubscriptionPricePlan(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, CancelPricePlanChangeSuccessEntity>> continuation);
}
