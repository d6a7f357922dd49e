package app.mgm.invite

import app.core.Either
import app.error2.ErrorInfo
import app.mgm.data.InviteContentData
import app.mvi.ErrorContentEffect
import app.mvi.Effect
import io.reactivex.rxjava3.functions.Function

// The variant selects which success value is expected and what it is mapped to.
class ResultMapper(
    private val variant: Int,
) : Function<Either<*, *>, Effect> {
    /**
     * Every variant maps Failure to ErrorContentEffect; the variant fixes the Success value type,
     * and a mismatch throws ClassCastException.
     */
    override fun apply(either: Either<*, *>): Effect = when (variant) {
        0 -> when (either) {
            is Either.Success -> ContentLoaded(either.value as InviteContentData)
            is Either.Failure -> ErrorContentEffect(either.value as ErrorInfo)
        }
        // Kinds 1 and 2 stand in ResultMapperOtherKinds.kt, out of the build: the preference and
        // execution-date results they map to are in no file in that form.
        else -> throw IllegalArgumentException("kind " + variant)
    }
}
