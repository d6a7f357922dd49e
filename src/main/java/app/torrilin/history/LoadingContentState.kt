package app.torrilin.history

import app.mvi.Effect
import app.mvi.NavigateBackEffect

object LoadingContentState : TorriLinHistoryState {

    /**
     * A failed load stays in Loading; going back to Initial would start the load again at once.
     */
    override fun reduce(effect: Effect) = when {
        effect is ContentEffect -> ContentState(effect.contentData)
        effect is NavigateBackEffect -> this
        else -> this
    }

    override fun equals(other: Any?) = this === other || other is LoadingContentState

    override fun hashCode() = -389186740

    override fun toString() = "Loading"

}
