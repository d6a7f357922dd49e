package app.pricing

import app.mvi.PresentationModel
import java.io.Serializable

/**
 * Holds the dashboard tab's state across its view; saved with the fragment's state.
 */
class DashboardPresentationModel : PresentationModel<ScreenState>, Serializable {
    override var state: ScreenState = InitialState(null)
}
