/*
 * Maps an Either by variant. Variant 1 turns a success's Boolean into PreferenceResult.Loaded; any
 * other variant turns a success's ElmelinSettings into SummaryLoaded. Both map a failure's
 * ErrorInfo to ErrorContentEffect, and a value of another type throws ClassCastException.
 */
package app.mgm.invite

import app.elmelin.domain.ElmelinSettings
import app.elmelin.state.SummaryLoaded
import app.core.Either
import app.error2.ErrorInfo
import app.mvi.ErrorContentEffect
import app.preferences.PreferenceResult

/** ResultMapper's kinds 1 and 2, moved here unchanged; PreferenceResult, ElmelinSettings and SummaryLoaded are in no file in this form. */
internal class ResultMapperOtherKinds(private val variant: Int) {
    fun apply(either: Either<*, *>): Any = when (variant) {
        1 -> when (either) {
            is Either.Success -> PreferenceResult.Loaded(either.value as Boolean)
            is Either.Failure -> ErrorContentEffect(either.value as ErrorInfo)
        }
        else -> when (either) {
            is Either.Success -> {
                val settings = either.value as ElmelinSettings
                val executionDate = settings.executionDate
                // The execution date is read once and passed both whole and as its date field.
                SummaryLoaded(settings, executionDate, executionDate.date)
            }
            is Either.Failure -> ErrorContentEffect(either.value as ErrorInfo)
        }
    }
}
