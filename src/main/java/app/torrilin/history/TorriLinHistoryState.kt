package app.torrilin.history

import app.mvi.Effect
import java.io.Serializable

/**
 * The history screen's view state: Initial, then Loading, then Content; each state gives the next
 * one for an effect. The view model keeps it in its saved state, so it is Serializable.
 */
sealed interface TorriLinHistoryState : Serializable {
    fun reduce(effect: Effect): TorriLinHistoryState
}
