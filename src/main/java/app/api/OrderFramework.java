package app.api;

import kotlin.coroutines.Continuation;

/**
 * What an order needs from the app beside the backend: the shop it is placed in (brand, channel,
 * country, currency, language, locale, platform, store, base URL), and cancelling an order.
 */
public interface OrderFramework {

    String getOrderBaseUrl();

    String getOrderBrand();

    String getOrderChannel();

    String getOrderCountry();

    String getOrderCurrency();

    String getOrderLanguage();

    String getOrderLocale();

    String getOrderPlatform();

    String getOrderStore();

    Object cancelOrder(String orderId, Continuation<Object> continuation);
}
