/*
 * Starting state of the history screen.
 */
package app.torrilin.history

import app.mvi.CloseEffect
import app.mvi.Effect

internal object InitialContentState : TorriLinHistoryState {

    /**
     * Its only transition is to Loading on CloseEffect, which the delegate's load flow emits
     * before loading.
     */
    override fun reduce(effect: Effect) = if (effect is CloseEffect) LoadingContentState else this

    override fun equals(other: Any?) = this === other || other is InitialContentState

    override fun hashCode() = 1222504788

    override fun toString() = "Initial"

}
