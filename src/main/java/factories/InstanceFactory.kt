package factories

import events.EventChannel

/** Builds a screen's instance of the kind it is given; kind 1 is a new event channel (a card's chosen actions). */
class InstanceFactory<T : Any>(private val kind: Int) : () -> EventChannel<T> {
    override fun invoke(): EventChannel<T> = when (kind) {
        1 -> EventChannel()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
