package app.mgm.invite

import app.elmelin.domain.ElmelinSettings
import app.elmelin.state.SummaryLoaded
import app.core.Either
import app.error2.ErrorInfo
import app.mgm.data.InviteContentData
import app.mvi.ErrorContentEffect
import app.preferences.PreferenceResult
import io.reactivex.functions.Function

// The variant selects which success value is expected and what it is mapped to.
class ResultMapper(
    private val variant: Int,
) : Function<Either<*, *>, Any> {
    /**
     * Every variant maps Failure to ErrorContentEffect; the variant fixes the Success value type,
     * and a mismatch throws ClassCastException.
     */
    override fun apply(either: Either<*, *>): Any = when (variant) {
        0 -> when (either) {
            is Either.Success -> ContentLoaded(either.value as InviteContentData)
            is Either.Failure -> ErrorContentEffect(either.value as ErrorInfo)
        }
        1 -> when (either) {
            is Either.Success -> PreferenceResult.Loaded(either.value as Boolean)
            is Either.Failure -> ErrorContentEffect(either.value as ErrorInfo)
        }
        else -> when (either) {
            is Either.Success -> {
                // SummaryLoaded receives the settings, the execution date, and that date's date
                // field.
                val settings = either.value as ElmelinSettings
                val executionDate = settings.executionDate
                SummaryLoaded(settings, executionDate, executionDate.date)
            }
            is Either.Failure -> ErrorContentEffect(either.value as ErrorInfo)
        }
    }
}
