/*
 * Adds a coupon code to a subscription through CouponApi. A success becomes a GenericDoneContent
 * with the response's title and message, and a failure is turned into ErrorInfo by ErrorMapper.
 */
package app.coupon

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.network.api.CouponApi
import app.ui.state.ActionLinks
import app.ui.state.GenericDoneContent
import app.core.Either
import app.core.mapSuccess
import app.core.mapFailure
import javax.inject.Inject

class AddCouponUseCase @Inject constructor(

    private val repository: CouponApi,
    private val mapToError: ErrorMapper,

    ) {

    suspend fun addCoupon(
        subscriptionContext: SubscriptionContext,
        code: String,
    ): Either<ErrorInfo, GenericDoneContent> {

        return repository.addCoupon(
            subscriptionContext.subscriptionUuid.uuid,
            code,
        ).mapSuccess { response ->

            GenericDoneContent(
                title = response.title,
                message = response.message,
                doneAction = ActionLinks(repository.getCouponCurrency()),
            )

        }.mapFailure {

            mapToError.map(it)

        }

    }

}
