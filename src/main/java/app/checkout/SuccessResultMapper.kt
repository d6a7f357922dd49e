/*
 * Wraps an ErrorInfo in a finish-stage result that holds Either.Failure, for use as an RxJava map
 * function.
 */
package app.checkout

import app.core.Either
import app.error2.ErrorInfo
import checkout.FinishStageResult
import io.reactivex.rxjava3.functions.Function

internal object SuccessResultMapper : Function<ErrorInfo, FinishStageResult> {
    override fun apply(it: ErrorInfo): FinishStageResult = FinishStageResult(Either.Failure(it))
}
