/*
 * Reads the stored payment method as a PaymentEntity, or deletes it with Unit on success. Both go
 * through an Either with an ErrorEntity on failure.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import app.payment.checkout.PaymentEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentMethodApi {

    Object getPaymentMethod(Continuation<? super Either<? extends ErrorEntity, PaymentEntity>> continuation);

    Object deletePaymentMethod(Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);
}
