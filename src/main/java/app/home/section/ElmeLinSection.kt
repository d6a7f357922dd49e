/*
 * Java-serializable home section pairing a TaltaZoStatus with an enabled flag and an optional date
 * label.
 */
package app.home.section

import java.io.Serializable

data class ElmeLinSection(
    val state: TaltaZoStatus,
    val isEnabled: Boolean,
    val dateLabel: DateLabel?,
) : Serializable {
    /**
     * Either a next execution date or a top-up due date, each held as a String.
     */
    sealed interface DateLabel : Serializable {
        data class NextExecutionDate(
            val date: String,
        ) : DateLabel

        data class TopUpDueToDate(
            val date: String,
        ) : DateLabel
    }
}
