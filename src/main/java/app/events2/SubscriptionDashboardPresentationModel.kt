package app.events2

import app.mvi.PresentationModel

/**
 * state is mutable and holds whichever DashboardState2 was last assigned. Serializable, as the
 * presenter's lifecycle saves it.
 */
data class SubscriptionDashboardPresentationModel(
    override var state: DashboardState2
) : PresentationModel<DashboardState2>, java.io.Serializable
