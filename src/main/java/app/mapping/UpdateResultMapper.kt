package app.mapping

import app.core.Either
import app.error2.ErrorInfo
import app.session.ContentState.ChooseOperatorData
import app.session.OperatorSelectionViewModel.UpdateMobileOperatorResult

/**
 * Turns the operator update's result into its effect; a failure keeps the data captured at confirm
 * time.
 */
class UpdateResultMapper(
    private val kind: Int,
    private val data: ChooseOperatorData,
) : io.reactivex.rxjava3.functions.Function<Either<ErrorInfo, Unit>, UpdateMobileOperatorResult> {
    override fun apply(result: Either<ErrorInfo, Unit>): UpdateMobileOperatorResult = when (result) {
        is Either.Success -> UpdateMobileOperatorResult.UpdateMobileOperatorSuccess
        is Either.Failure -> UpdateMobileOperatorResult.UpdateMobileOperatorRepositoryError(data, result.error)
    }
}
