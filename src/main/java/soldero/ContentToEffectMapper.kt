/*
 * Turns a content fetch result into one effect: UpdateContentEffect carrying the content on
 * success, or ErrorContentEffect carrying the error on failure.
 */
package soldero

import app.error2.ErrorInfo
import app.core.Either
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import inbox.model.SoldeRoContent
import io.reactivex.rxjava3.functions.Function

internal class ContentToEffectMapper : Function<Either<ErrorInfo, SoldeRoContent>, Effect> {
    override fun apply(
            result: Either<ErrorInfo, SoldeRoContent>
    ): Effect {
        return when(result){
            is Either.Success -> SoldeRoViewModel
                    .UpdateContentEffect( result.value )
            is Either.Failure -> ErrorContentEffect(result.error)
        }
    }
}
