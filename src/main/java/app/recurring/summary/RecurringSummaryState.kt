package app.recurring.summary

import java.io.Serializable

/**
 * Where the summary of a recurring top-up change stands: loading it, failed to load it, or its
 * Content.
 */
sealed interface RecurringSummaryState : Serializable

object Loading : RecurringSummaryState

object ErrorState : RecurringSummaryState
