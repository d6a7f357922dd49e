package app.events2

import app.home.section.TaltaZoSection
import app.mvi.Effect

/**
 * A null section clears taltaZoSection in the dashboard when this is reduced.
 */
internal data class SecondConfirmTurnOff(val taltaZoSection: TaltaZoSection?) : Effect
