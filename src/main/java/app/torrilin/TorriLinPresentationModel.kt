package app.torrilin

import app.home.section.SubscriptionContext
import app.mvi.PresentationModel
import java.io.Serializable

data class TorriLinPresentationModel(
    private var state: TorriLinMarker,
    val context: SubscriptionContext
) : PresentationModel {
    override fun getState(): TorriLinMarker = state
    override fun setState(serializable: Serializable) {
        // Unchecked cast: a Serializable that isn't a TorriLinMarker throws ClassCastException.
        state = serializable as TorriLinMarker
    }
}
