/*
 * Serializable holder whose state property reads and writes the private field, so equality follows
 * the current state.
 */
package app.subscription.dashboard

import app.mvi.PresentationModel

data class RecurringSubscriptionDashboardPresentationModel(private var dashboardState: DashboardState) :
    PresentationModel<DashboardState>, java.io.Serializable {
    override var state: DashboardState
        get() = dashboardState
        set(state) {
            this.dashboardState = state
        }
}
