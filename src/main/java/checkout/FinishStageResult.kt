/*
 * Ends a stage with an Either holding an ErrorInfo or a CheckoutResult.
 */
package checkout

import app.error2.ErrorInfo
import app.core.Either

data class FinishStageResult(
    val either: Either<ErrorInfo, CheckoutResult>
) : StageResult
