package app.soldero

import soldero.SoldeRoModel
import app.soldero.presentation.InitialState
import app.util.EventChannel
import app.util.EventStore

class ScreenFactory(
    private val screenIndex: Int,
) : () -> Any {

    /**
     * Index 0 gives a model starting in InitialState, index 4 an EventChannel, every other index
     * an EventStore.
     */
    override fun invoke(): Any = when (screenIndex) {
        0 -> SoldeRoModel().apply { state = InitialState }
        1 -> EventStore<Any>()
        2 -> EventStore<Any>()
        3 -> EventStore<Any>()
        4 -> EventChannel<Any>()
        else -> EventStore<Any>()
    }
}
