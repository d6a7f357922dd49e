package app.elmelin.state

import app.evlatec.ExecutionTime
import app.mvi.Event
import java.io.Serializable

/**
 * What the recurring-offer summary shows: Empty while its setup loads, then the loaded
 * app.evlatec.ElmelinContent.
 */
interface DashboardState2 : Serializable

/** The summary's setup is still loading; the screen shows its skeleton. */
data object Empty : DashboardState2

/** Asks the screen to show the execution date chooser with these options, selected marked. */
data class ExecutionDateChooserEvent(
    val options: List<ExecutionTime>,
    val selected: ExecutionTime,
) : Event
