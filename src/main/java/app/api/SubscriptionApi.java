/*
 * Declares suspending subscription calls, each ending in an Either whose error side is an
 * ErrorEntity. The primary-subscription read and getMySubscriptions take no argument. The
 * products, offer, primary change, Elmelin and TaltaZo calls are keyed by msisdn. The calls that
 * only change state yield Unit.
 */
package app.api;

import app.ixbezo.ElmelinSetupEntity;
import app.core.Either;
import app.error.ErrorEntity;
import app.plans.SubscriptionEntity;
import app.plans.SubscriptionOfferEntity;
import app.plans.SubscriptionProductsEntity;
import app.subscriptions.MySubscriptions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SubscriptionApi {

    Object getPrimarySubscription(
            Continuation<? super Either<? extends ErrorEntity, SubscriptionEntity>> continuation);

    Object getSubscriptionProducts(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, SubscriptionProductsEntity>> continuation);

    Object getSubscriptionOffer(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, SubscriptionOfferEntity>> continuation);

    /**
     * Success carries only Unit, so the new primary subscription has to be read again through
     * getPrimarySubscription.
     */
    Object changePrimarySubscription(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object getMySubscriptions(Continuation<? super Either<? extends ErrorEntity, MySubscriptions>> continuation);

    /**
     * Disabling auto top-up yields only Unit; getElmelinSetup reads the setup back.
     */
    Object disableElmelin(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    /**
     * taltaZo is passed as a String; success returns the resulting TaltaZoEntity.
     */
    Object changeTaltaZo(String msisdn,
            String taltaZo,
            Continuation<? super Either<? extends ErrorEntity, SubscriptionEntity.TaltaZoEntity>> continuation);

    /**
     * Reads the ElmelinSetupEntity for an msisdn, the same key that disableElmelin takes.
     */
    Object getElmelinSetup(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, ElmelinSetupEntity>> continuation);
}
