/*
 * Turns the content load result into an effect: a success carries the TorriLinContent in a
 * LoadContentEffect, a failure carries its ErrorInfo in an ErrorContentEffect.
 */
package app.torrilin

import torrilin.TorriLinContent

import app.error2.ErrorInfo
import app.mvi.ErrorContentEffect
import app.core.Either
import io.reactivex.rxjava3.functions.Function

class ContentDataMapper :
    Function<Either<ErrorInfo, TorriLinContent>, Any> {
    override fun apply(result: Either<ErrorInfo, TorriLinContent>): Any {
        return when (result) {
            is Either.Success -> {
                LoadContentEffect(
                    result.value
                )
            }
            is Either.Failure -> {
                ErrorContentEffect(
                    result.value
                )
            }
        }
    }
}
