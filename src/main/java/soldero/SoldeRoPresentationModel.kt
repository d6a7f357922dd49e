package soldero

import app.mvi.PresentationModel
import java.io.Serializable

/**
 * state is mutable and typed as the wider ViewState, not SoldeRoState. Serializable, so the screen's
 * saved state keeps it.
 */
data class SoldeRoPresentationModel(
    override var state: ViewState
) : PresentationModel<ViewState>, Serializable
