/*
 * Implements CouponApi by sending each coupon request for a subscription through RemoteApi and
 * returning Either of ErrorEntity or a result. Fetched and added coupons have their response
 * bodies mapped through toEntity, while removal yields Unit.
 */
package com.soltevio.remote.model.coupons

import app.api.CouponApi
import entity.AddCouponResponse
import coupon.CouponContentResponse2
import app.error.ErrorEntity
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.remote.toAppResult
import app.core.Either

internal class CouponRemoteImpl(private val apiService: RemoteApi) : CouponApi {

    override suspend fun getCouponContent(subscriptionUuid: String): Either<ErrorEntity, CouponContentResponse2> {
        return apiService.getCoupons(subscriptionUuid)
            .mapSuccess { body -> body.toEntity() }
    }

    override suspend fun addCoupon(subscriptionUuid: String, code: String): Either<ErrorEntity, AddCouponResponse> {
        // Only addition wraps the code in a request body; removal passes the code directly to
        // deleteCoupon.
        return apiService.postCoupon(subscriptionUuid, CouponCodeBody.fromEntity(code))
            .mapSuccess { body -> body.toEntity() }
    }

    override suspend fun removeCoupon(subscriptionUuid: String, code: String): Either<ErrorEntity, Unit> {
        return apiService.deleteCoupon(subscriptionUuid, code).toAppResult()
    }
}
