package app.torrilin

import app.core.Either
import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import io.reactivex.rxjava3.functions.Function
import torrilin.ShareGbError
import torrilin.TorriLinSuccess

/**
 * Kind 1 turns the share request's answer (SummaryContentMapper) into the machine's effect: a refused
 * recipient stays on the summary with its error; other failures come as errors. No file creates
 * another kind.
 */
class ResultToEffectMapper(@JvmField val kind: Int) : Function<Either<ErrorInfo, TorriLinSuccess>, Effect> {
    override fun apply(result: Either<ErrorInfo, TorriLinSuccess>): Effect = when (kind) {
        1 -> when (result) {
            is Either.Success -> TorriLinSuccessEffect(result.value)
            is Either.Failure -> (result.error as? ShareGbError)?.let(::ValidationErrorEffect) ?: ErrorContentEffect(result.error)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
