package app.checkout

import app.core.Either
import app.error2.ErrorInfo
import checkout.CheckoutResult
import checkout.FinishStageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps this [Flow] to a [Flow] that emits a [FinishStageResult] for each value. */
fun Flow<Either<ErrorInfo, CheckoutResult>>.mapStageResult(): Flow<FinishStageResult> {
    // One FinishStageResult per upstream item, Success or Failure, in the same order.
    return map { FinishStageResult(it) }
}
