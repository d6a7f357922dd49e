package app.subscription.dashboard

import app.mvi.PresentationModel

/**
 * Holds one mutable state; setState overwrites it without notifying anyone.
 */
internal data class RecurringSubscriptionDashboardPresentationModel(private var state: DashboardState) :
    PresentationModel<DashboardState> {
    override fun getState(): DashboardState = state

    override fun setState(state: DashboardState) {
        this.state = state
    }
}
