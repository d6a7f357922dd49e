/*
 * Declares suspending coupon calls: read the coupon content for a phone number, add a coupon code,
 * and remove one. Each call ends in an Either that carries an ErrorEntity on failure.
 */
package app.api;

import app.core.Either;
import entity.AddCouponResponse;
import coupon.CouponContentResponse2;
import app.error.ErrorEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CouponApi {

    Object getCouponContent(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, CouponContentResponse2>> continuation);

    /**
     * The code comes first and the phone number second, and both are Strings, so swapping them
     * still compiles.
     */
    Object addCoupon(String code,
            String phoneNumber,
            Continuation<? super Either<? extends ErrorEntity, AddCouponResponse>> continuation);

    Object removeCoupon(String couponCode,
            String phoneNumber,
            Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);
}
