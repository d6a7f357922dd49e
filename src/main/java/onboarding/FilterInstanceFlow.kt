/*
 * Wraps any flow so that collectors receive only its ContentState.Content values, silently
 * dropping everything else. Collecting the wrapper collects the source with a filtering collector
 * that forwards matches downstream in their original order.
 */
package onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [ContentState.Content] values of [source]. */
class FilterInstanceFlow(
    val source: Flow<*>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilterInstanceCollector(collector))
    }

    class FilterInstanceCollector(
        val upstream: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        /**
         * Any other value, null included, is dropped without emitting, so the downstream collector
         * may receive nothing at all.
         */
        override suspend fun emit(value: Any?) {
            when (value) {
                is ContentState.Content -> upstream.emit(value)
                else -> {}
            }
        }
    }
}
