package presentation.main

import app.dashboard.tabs.Tab
import app.mvi.PresentationModel
import java.io.Serializable

/**
 * Holds the main screen's state across the view; saved with the activity's state.
 */
class MainPresentationModel : PresentationModel<ViewState>, Serializable {
    override var state: ViewState = ViewState(Tab.DashboardTab(null), false)
}
