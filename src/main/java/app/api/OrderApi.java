/*
 * Declares suspending order calls. createOrder turns a BasketEntity into an OrderEntity, and
 * updateOrder and getOrder also yield an OrderEntity. checkoutOrder yields a CheckoutOrderResult
 * and getOrderStatus yields an OrderStatus. Each result is an Either whose error side is an
 * ErrorEntity.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import app.payment.checkout.BasketEntity;
import app.payment.checkout.CheckoutOrderEntity;
import app.payment.checkout.CheckoutOrderResult;
import app.payment.checkout.OrderEntity;
import app.payment.checkout.OrderStatus;
import app.payment.checkout.OrderUpdateEntity;
import kotlin.coroutines.Continuation;

public interface OrderApi {

    Object createOrder(BasketEntity checkoutOrderEntity,
            Continuation<? super Either<? extends ErrorEntity, OrderEntity>> continuation);

    Object updateOrder(OrderUpdateEntity entity,
            Continuation<? super Either<? extends ErrorEntity, OrderEntity>> continuation);

    /**
     * orderUuid is the same id string that getOrderStatus takes as its first argument.
     */
    Object getOrder(String orderUuid,
            Continuation<? super Either<? extends ErrorEntity, OrderEntity>> continuation);

    /**
     * The result's type argument is a wildcard, so callers receive a CheckoutOrderResult<?> and
     * must check its payload type themselves.
     */
    Object checkoutOrder(CheckoutOrderEntity checkoutOrderEntity,
            Continuation<? super Either<? extends ErrorEntity, ? extends CheckoutOrderResult<?>>> continuation);

    /**
     * Status needs both orderUuid and paymentMethod; the wildcard allows subtypes of
     * OrderStatus.
     */
    Object getOrderStatus(String orderUuid,
            String paymentMethod,
            Continuation<? super Either<? extends ErrorEntity, OrderStatus>> continuation);
}
