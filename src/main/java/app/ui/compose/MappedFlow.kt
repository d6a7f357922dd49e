/*
 * Forwards each value to the wrapped collector as an EventTriggerPair with a new Random.nextInt
 * id; two values may still get the same id.
 */
package app.ui.compose

import kotlin.random.Random
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow<T>(private val upstream:FlowCollector<EventTriggerPair<T>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val eventId = Random.nextInt()
        upstream.emit(
            EventTriggerPair<T>(
                eventId,
                value
            )
        )
    }
}
