/*
 * Removes a coupon code from a subscription through CouponApi. Success passes through as Unit, and
 * any failure is turned into ErrorInfo by ErrorMapper.
 */
package app.coupon

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.network.api.CouponApi
import app.core.Either
import app.core.mapFailure
import javax.inject.Inject

class RemoveCouponUseCase @Inject constructor(

    private val repository: CouponApi,
    private val mapToError: ErrorMapper,

    ) {

    suspend fun removeCoupon(
        subscriptionContext: SubscriptionContext,
        code: String,
    ): Either<ErrorInfo, Unit> {

        return repository.removeCoupon(
            subscriptionContext.subscriptionUuid.uuid,
            code,
        ).mapFailure {

            mapToError.map(it)

        }

    }

}
