/*
 * Effect replacing the dashboard's taltaZoSection in state; a null value clears it.
 */
package app.subscription.dashboard

import app.home.section.TaltaZoSection
import app.mvi.Effect

internal data class SecondConfirmTurnOff(val taltaZoSection: TaltaZoSection?) : Effect
