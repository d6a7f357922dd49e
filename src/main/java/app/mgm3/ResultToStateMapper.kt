/*
 * Maps a content load result to an effect: success gives UpdateContentEffect with the content and
 * failure gives ErrorContentEffect with the error, and reduce applies either one only while
 * Loading.
 */
package app.mgm3

import app.error2.ErrorInfo
import app.mgm.dashboard.MgmDashboardContent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.core.Either
import io.reactivex.rxjava3.functions.Function

class ResultToStateMapper : Function<Either<ErrorInfo, MgmDashboardContent>, Effect> {

    override fun apply(result: Either<ErrorInfo, MgmDashboardContent>): Effect {
        return when (result) {
            is Either.Success -> UpdateContentEffect(result.value)
            is Either.Failure -> ErrorContentEffect(result.error)
        }
    }
}
