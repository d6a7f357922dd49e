package app.events2

import app.mvi.PresentationModel

/**
 * state is mutable and holds whichever DashboardState2 was last assigned.
 */
data class SubscriptionDashboardPresentationModel(
    override var state: DashboardState2
) : PresentationModel<DashboardState2>
