/*
 * Supplies five coupon settings as strings: store, channel, currency, locale and base URL.
 */
package app.api;

public interface ContactInfo {

    String getCouponStore();

    String getCouponChannel();

    String getCouponCurrency();

    String getCouponLocale();

    String getCouponBaseUrl();
}
