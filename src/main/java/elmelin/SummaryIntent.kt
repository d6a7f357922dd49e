package elmelin

import app.content.HyperLink
import app.elmelin.state.DashboardState2
import app.evlatec.ExecutionTime
import app.mvi.Event

/** The summary screen's state as its activity names it. */
typealias ShowState = DashboardState2

/** What the summary screen asks of its store. */
sealed interface SummaryIntent

/** The user picked a custom execution day in the date picker (UTC milliseconds). */
data class ContentLoader(val selection: Long) : SummaryIntent

/** Activate the offer: its order goes to the checkout. */
data object LoadContentWish : SummaryIntent

/** Open the execution date chooser. */
data object SummaryAction : SummaryIntent

/** A link in the agreement was tapped. */
data class LinkClickedWish(val link: HyperLink) : SummaryIntent

/** An option of the execution date chooser was tapped. */
data class ChangeExecutionTimeWish(val executionTime: ExecutionTime) : SummaryIntent

/** Asks the screen to show the date picker for a custom execution date, within its range. */
data class ShowCustomExecutionDatePickerEvent(val executionDateItem: ExecutionTime) : Event
