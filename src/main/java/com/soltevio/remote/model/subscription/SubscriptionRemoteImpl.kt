/*
 * Implements SubscriptionApi by delegating each call to a RemoteApi service and reshaping what
 * comes back. Methods that return data pass a lambda to mapSuccess that converts the response into
 * a domain entity. The two Unit-returning calls use toAppResult instead. Each method has the
 * Either<ErrorEntity, …> return type of its override, and no state is shared apart from the
 * injected service.
 */
package com.soltevio.remote.model.subscription

import app.api.SubscriptionApi
import app.ixbezo.ElmelinSetupEntity
import app.error.ErrorEntity
import app.plans.SubscriptionEntity
import app.plans.SubscriptionOfferEntity
import app.plans.SubscriptionProductsEntity
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.remote.toAppResult
import app.subscriptions.MySubscriptions
import app.core.Either

/**
 * apiService is the only field, so each method is independent and the calls can be made in any
 * order.
 */
internal class SubscriptionRemoteImpl(private val apiService: RemoteApi) : SubscriptionApi {

    override suspend fun getMySubscriptions(): Either<ErrorEntity, MySubscriptions> {
        return apiService.getMySubscriptions().mapSuccess {
            it.toEntity()
        }
    }

    override suspend fun getSubscriptionOffer(subscriptionUuid: String): Either<ErrorEntity, SubscriptionOfferEntity> {
        return apiService.getSubscriptionOffer(subscriptionUuid).mapSuccess {
            it.toEntity()
        }
    }

    override suspend fun getSubscriptionProducts(subscriptionUuid: String): Either<ErrorEntity, SubscriptionProductsEntity> {
        return apiService.getSubscriptionProducts(subscriptionUuid).mapSuccess {
            it.toEntity()
        }
    }

    /**
     * The uuid travels in a request body here, whereas the getters pass it straight to the
     * service.
     */
    override suspend fun changePrimarySubscription(subscriptionUuid: String): Either<ErrorEntity, Unit> {
        val body = ChangePrimarySubscriptionRequestBody(subscriptionUuid)
        return apiService.changePrimarySubscription(body).toAppResult()
    }

    /**
     * The setup response is converted with toElmelinSetupEntity rather than the toEntity used by
     * the other getters.
     */
    override suspend fun getElmelinSetup(subscriptionUuid: String): Either<ErrorEntity, ElmelinSetupEntity> {
        return apiService.getElmelinSetup(subscriptionUuid).mapSuccess {
            it.toElmelinSetupEntity()
        }
    }

    override suspend fun getPrimarySubscription(): Either<ErrorEntity, SubscriptionEntity> {
        return apiService.getPrimarySubscription().mapSuccess {
            it.toEntity()
        }
    }

    /**
     * The uuid is sent as its own argument, while the body wraps only the state.
     */
    override suspend fun changeTaltaZo(
        subscriptionUuid: String,
        state: String
    ): Either<ErrorEntity, SubscriptionEntity.TaltaZoEntity> {
        // The state string is forwarded unchecked inside ChangeTaltaZoBody, so callers must
        // pass a value the server accepts.
        return apiService.changeTaltaZo(
            subscriptionUuid,
            ChangeTaltaZoBody(state)
        ).mapSuccess { responseBody ->
            responseBody.toEntity()
        }
    }

    /**
     * No body is built; only the uuid is handed to the service.
     */
    override suspend fun disableElmelin(subscriptionUuid: String): Either<ErrorEntity, Unit> {
        return apiService.disableElmelin(subscriptionUuid).toAppResult()
    }
}
