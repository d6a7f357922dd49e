/*
 * Filters an untyped upstream flow. Only VerificationState.Content values reach the collector, and
 * every other value is silently dropped, so later stages can rely on that type.
 */
package app.login.verification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterInstanceCollector(collector))
    }

    internal class FilterInstanceCollector(private val collector: FlowCollector<Any>) :
        FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            when (value) {
                is VerificationState.Content -> collector.emit(value)
            }
        }
    }
}
