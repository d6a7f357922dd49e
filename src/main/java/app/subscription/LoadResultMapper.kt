package app.subscription

import io.reactivex.rxjava3.functions.Function
import app.core.Either
import app.error2.ErrorInfo
import app.mvi.ErrorContentEffect
import app.mvi.Effect
import checkout.CheckoutResult

/**
 * Maps the result of cancelling a price plan change to the Effect that we will apply.
 */
class LoadResultMapper<T : Any, R : Any> : Function<Either<ErrorInfo, CheckoutResult.CheckoutSuccess>, Effect> {
    /**
     * Failures become ErrorContentEffect and successes become CancelPricePlanChangeSuccessEffect,
     * and only PostContentLoading in ManageRecurringSubscriptionViewModel acts on either.
     */
    override fun apply(input: Either<ErrorInfo, CheckoutResult.CheckoutSuccess>): Effect =
        when (input) {
            is Either.Failure -> ErrorContentEffect(input.value)
            is Either.Success -> ManageRecurringSubscriptionViewModel.CancelPricePlanChangeSuccessEffect(
                input.value)
        }
}
