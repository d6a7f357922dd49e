/*
 * Subscription calls and a large set of configuration getters. Calls taking a subscriptionId or id
 * resolve to Eithers of ErrorEntity and an entity or Unit, as do getMySubscriptions and
 * getPrimarySubscription. updateSettings resolves to a TaltaZoEntity with no Either. The String
 * getters cover URL, versions, client details, locale, device and platform fields.
 */
package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;

import app.plans.SubscriptionEntity;

import app.plans.SubscriptionOfferEntity;

import app.plans.SubscriptionProductsEntity;

import app.ixbezo.ElmelinSetupEntity;

import taltazo.content.TitleMessageEntity;

import app.subscriptions.MySubscriptions;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SubscriptionApi {
    String getBaseUrl();

    String getApiVersion();

    String getAppVersion();

    /**
     * taltaZo is a String, not a boolean. On success the updated TaltaZoEntity comes back.
     */
    Object changeTaltaZo(String subscriptionId, String taltaZo, Continuation<? super Either<? extends ErrorEntity, SubscriptionEntity.TaltaZoEntity>> continuation);

    /**
     * Resolves to Unit on success, so only the error side carries data; disableElmelin follows the
     * same pattern.
     */
    Object changePrimarySubscription(String subscriptionId, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    String getBrand();

    Object disableElmelin(String subscriptionId, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    String getChannel();

    /** The number picker's title when the user has several numbers (getChannel's when one). */
    String getLanguageTag();

    String getClientId();

    String getClientScope();

    /**
     * Reads the ElmelinSetupEntity for a subscriptionId, the same key that disableElmelin takes.
     */
    Object getElmelinSetup(String subscriptionId, Continuation<? super Either<? extends ErrorEntity, ElmelinSetupEntity>> continuation);

    Object getMySubscriptions(Continuation<? super Either<? extends ErrorEntity, MySubscriptions>> continuation);

    /**
     * Needs no id, unlike the offer and products reads below, which each take an id String.
     */
    Object getPrimarySubscription(Continuation<? super Either<? extends ErrorEntity, SubscriptionEntity>> continuation);

    Object getSubscriptionOffer(String id, Continuation<? super Either<? extends ErrorEntity, SubscriptionOfferEntity>> continuation);

    Object getSubscriptionProducts(String id, Continuation<? super Either<? extends ErrorEntity, SubscriptionProductsEntity>> continuation);

    String getClientSecret();

    String getCountryCode();

    String getCurrency();

    String getDeviceId();

    String getDeviceModel();

    String getLanguage();

    String getLocale();

    String getOsVersion();

    String getPlatform();

    String getStore();

    /**
     * The only getter here that does not return a String; it returns a TitleMessageEntity
     * directly, without a Continuation.
     */
    TitleMessageEntity getTaltaZoMessage();

    String getTimeZone();

    String getUserAgent();

    /** The balance screen's texts: its top-up button, its auto refill's title and its switch's action. */
    String getApiKey();

    String getTenantId();

    String getClientName();

    /**
     * updateSettings suspends for the stored TaltaZoEntity.
     */
    Object updateSettings(kotlin.coroutines.Continuation<? super SubscriptionEntity.TaltaZoEntity> continuation);
}
