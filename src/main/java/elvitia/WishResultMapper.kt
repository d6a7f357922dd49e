/*
 * Turns each repository result into an effect, where a success carries the content as
 * ContentEffect and a failure carries its error as ErrorContentEffect for reduce to report.
 */
package elvitia

import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import io.reactivex.rxjava3.functions.Function
import offers.ElviTiaContent
import app.core.Either

internal class WishResultMapper : Function<Either<out ErrorInfo, out ElviTiaContent>, Effect> {
    override fun apply(result: Either<out ErrorInfo, out ElviTiaContent>): Effect = when (result) {
        is Either.Success -> ElviTiaPresenter.ContentEffect(result.value)
        is Either.Failure -> ErrorContentEffect(result.error)
    }
}
