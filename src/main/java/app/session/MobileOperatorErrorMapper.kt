/*
 * Turns any error from the operator update into UpdateMobileOperatorError carrying the click-time
 * selections, so the stream emits a result instead of failing.
 */
package app.session

import app.session.OperatorSelectionViewModel.UpdateMobileOperatorResult
import app.session.ContentState.ChooseOperatorData

class MobileOperatorErrorMapper(
    private val data: ChooseOperatorData
) : io.reactivex.rxjava3.functions.Function<Throwable, UpdateMobileOperatorResult> {
    override fun apply(error: Throwable): UpdateMobileOperatorResult =
        UpdateMobileOperatorResult.UpdateMobileOperatorError(data, error)
}
