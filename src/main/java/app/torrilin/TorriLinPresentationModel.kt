package app.torrilin

import app.home.section.SubscriptionContext
import app.mvi.PresentationModel
import java.io.Serializable

data class TorriLinPresentationModel(
    override var state: TorriLinMarker,
    val context: SubscriptionContext
) : PresentationModel<TorriLinMarker>, Serializable {
    fun setState(serializable: Serializable) {
        // Unchecked cast: a Serializable that isn't a TorriLinMarker throws ClassCastException.
        state = serializable as TorriLinMarker
    }
}
