/*
 * Two payment-method calls, each resolving to an Either with ErrorEntity: deletion yields Unit and
 * the read yields PaymentEntity.
 */
package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;

import app.payment.checkout.PaymentEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PaymentMethodApi {
    Object deletePaymentMethod(Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object getPaymentMethod(Continuation<? super Either<? extends ErrorEntity, PaymentEntity>> continuation);
}
