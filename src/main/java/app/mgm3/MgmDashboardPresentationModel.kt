/*
 * Serializable holder of the mutable screen state, starting at IdleState.
 */
package app.mgm3

import app.mvi.PresentationModel

data class MgmDashboardPresentationModel(
    override var state: ScreenState = IdleState
) : PresentationModel<ScreenState>, java.io.Serializable
