package app.mgm3

import app.mvi.PresentationModel

/**
 * State is mutable and starts as IdleState until something assigns it.
 */
internal data class MgmDashboardPresentationModel(
    override var state: WishAction = IdleState
) : PresentationModel<WishAction>
