package app.checkout

import checkout.CheckoutProcessResult
import checkout.StageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps this [Flow] to a [Flow] that emits a [CheckoutProcessResult] for each [StageResult]. */
fun Flow<StageResult>.mapProcessResult(): Flow<CheckoutProcessResult> {
    // Emits one result per stage result, keeping upstream order.
    return map { CheckoutProcessResult(it) }
}
