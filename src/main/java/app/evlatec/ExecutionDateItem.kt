package app.evlatec

import java.io.Serializable
import java.util.Date

/**
 * One execution date option of the recurring offer's setup: its type, its date (value), the range
 * a custom date must lie in, and its label.
 */
data class ExecutionDateItem(
    val type: ExecutionDateType,
    val value: Date,
    val range: Range?,
    val label: String,
) : Serializable {
    enum class ExecutionDateType { Now, OfferEnd, Custom }

    data class Range(val min: Date, val max: Date) : Serializable {
        /** The date picker's names for the bounds. */
        val start: Date get() = min
        val end: Date get() = max
    }

    /** The option's label as the view-based chooser's rows show it. */
    val displayText: String get() = label
}

/** The summary screen's name for an execution date option. */
typealias ExecutionTime = ExecutionDateItem
