package soldero

import app.mvi.PresentationModel

/**
 * state is mutable and typed as the wider ViewState, not SoldeRoState.
 */
data class SoldeRoPresentationModel(
    override var state: ViewState
) : PresentationModel<ViewState>
