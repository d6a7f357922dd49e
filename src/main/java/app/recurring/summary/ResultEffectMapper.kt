/*
 * Used as an RxJava Function, so it can sit in a map step of the summary's load and turn each
 * result into exactly one effect for the reducer.
 */
package app.recurring.summary

import app.core.Either
import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContent
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the loaded summary into UpdateContentEffect and a failure into ErrorContentEffect.
 */
class ResultEffectMapper(private val id: Int) : Function<Either<ErrorInfo, UpdateRecurringSubscriptionSummaryContent>, Effect> {
    override fun apply(t: Either<ErrorInfo, UpdateRecurringSubscriptionSummaryContent>): Effect {
        // The when has no else branch, so it covers Either's two cases; the error info or the
        // content is carried over unchanged.
        return when (t) {
            is Either.Success -> RecurringSummaryReducer.UpdateContentEffect(t.value)
            is Either.Failure -> ErrorContentEffect(t.error)
        }
    }
}
