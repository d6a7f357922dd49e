package app.countdown2

import app.elmelin.state.DashboardState2
import app.home.section.SubscriptionContext
import app.mvi.PresentationModel

/**
 * The recurring-offer summary's presentation model: its state and the subscription it is for.
 */
data class CountdownDashboardPresentationModel(
    override var state: DashboardState2,
    val context: SubscriptionContext,
) : PresentationModel<DashboardState2>, java.io.Serializable
