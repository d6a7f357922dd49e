package app.api;

import app.core.Either;
import app.coupon.AddCouponResponse;
import app.coupon.CouponContentResponse;
import app.error.ErrorEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CouponApi {

    Object getCouponContent_CpgKvck(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, CouponContentResponse>> continuation);

    /**
     * Add and remove both take a code and a phone number; add yields AddCouponResponse, remove
     * only Unit.
     */
    Object addCoupon_RddGnQc(String code,
            String phoneNumber,
            Continuation<? super Either<? extends ErrorEntity, AddCouponResponse>> continuation);

    Object removeCoupon_RddGnQc(String couponCode,
            String phoneNumber,
            Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);
}
