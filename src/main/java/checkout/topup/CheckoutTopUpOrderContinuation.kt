/*
 * Reacts to a finished checkout process: when the finishing stage succeeded, it sets the use
 * case's completion state to completed before running its success action. Failures and unfinished
 * stages are ignored.
 */
package checkout.topup

import app.core.Either
import checkout.CheckoutProcessResult
import checkout.FinishStageResult

class CheckoutTopUpOrderContinuation(private val outer: CheckoutTopUpOrderUseCase) {
  suspend fun invoke(result: CheckoutProcessResult) {
    val stageResult = result.stageResult
    if (stageResult is FinishStageResult) {
      when (val either = stageResult.either) {
        is Either.Success -> {
          val checkoutResult = either.value
          outer.completionState.completed = true
          outer.successAction.execute()
        }
        is Either.Failure -> {}
      }
    }
  }
}
