/*
 * Builds a new object for each call, chosen by index: 0 gives the presentation model in Idle, 4 an
 * event channel, and any other index an event store.
 */
package app.soldero

import soldero.Idle
import soldero.SoldeRoPresentationModel
import events.EventChannel
import events.EventStore

class ScreenFactory(
    private val screenIndex: Int,
) : () -> Any {

    override fun invoke(): Any = when (screenIndex) {
        0 -> SoldeRoPresentationModel(Idle)
        1 -> EventStore<Any>()
        2 -> EventStore<Any>()
        3 -> EventStore<Any>()
        4 -> EventChannel<Any>()
        else -> EventStore<Any>()
    }
}
