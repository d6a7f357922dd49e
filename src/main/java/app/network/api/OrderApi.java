/*
 * Order calls alongside nine getters for base URL, brand, channel, country, currency, language,
 * locale, platform and store strings. Create, read, update, status and checkout each resolve to an
 * Either whose error side is ErrorEntity.
 */
package app.network.api;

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
    String getOrderBaseUrl();

    String getOrderBrand();

    String getOrderChannel();

    String getOrderCountry();

    String getOrderCurrency();

    String getOrderLanguage();

    String getOrderLocale();

    String getOrderPlatform();

    String getOrderStore();

    /**
     * cancelOrder's result type is not in the files. checkoutOrder below gives a CheckoutOrderResult of any
     * CheckoutOrderResult.PaymentSpecific subtype.
     */
    Object cancelOrder(String orderId, Continuation<Object> continuation);

    Object checkoutOrder(CheckoutOrderEntity checkoutOrderEntity, Continuation<? super Either<? extends ErrorEntity, ? extends CheckoutOrderResult<?>>> continuation);

    Object createOrder(BasketEntity basketEntity, Continuation<? super Either<? extends ErrorEntity, OrderEntity>> continuation);

    /**
     * Needs both the order id and a payment id; its right side may be any OrderStatus subtype.
     */
    Object getOrderStatus(String orderId, String paymentId, Continuation<? super Either<? extends ErrorEntity, ? extends OrderStatus>> continuation);

    Object getOrder(String orderId, Continuation<? super Either<? extends ErrorEntity, OrderEntity>> continuation);

    /**
     * createOrder, getOrder and updateOrder all resolve to the same OrderEntity type, so each of
     * them yields the same shape of result.
     */
    Object updateOrder(OrderUpdateEntity orderUpdateEntity, Continuation<? super Either<? extends ErrorEntity, OrderEntity>> continuation);
}
