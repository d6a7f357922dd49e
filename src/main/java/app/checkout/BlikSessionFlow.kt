package app.checkout

import app.either.Either
import app.error.ErrorEntity
import app.payment.checkout.CheckoutOrderResult
import checkout.FinishStageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps this [Flow] to a [Flow] that emits a [FinishStageResult] for each value. */
fun Flow<Either<ErrorEntity, CheckoutOrderResult<*>>>.mapStageResult(): Flow<FinishStageResult> {
    // One FinishStageResult per upstream item, Left or Right, in the same order.
    return map { FinishStageResult(it) }
}
