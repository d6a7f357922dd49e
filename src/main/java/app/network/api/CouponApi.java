/*
 * Coupon calls alongside getters for base URL, channel, currency, locale and store strings. Adding
 * and removing take an id and a code, while content lookup takes only an id. Each call resolves to
 * an Either of ErrorEntity and its result.
 */
package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;

import entity.AddCouponResponse;

import coupon.CouponContentResponse2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CouponApi {
    Object addCoupon(String id, String code, Continuation<? super Either<? extends ErrorEntity, AddCouponResponse>> continuation);

    String getCouponBaseUrl();

    String getCouponChannel();

    String getCouponCurrency();

    Object getCouponContent(String id, Continuation<? super Either<? extends ErrorEntity, CouponContentResponse2>> continuation);

    String getCouponLocale();

    String getCouponStore();

    Object removeCoupon(String id, String code, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);
}
