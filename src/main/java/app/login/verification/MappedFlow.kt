/*
 * Maps each value from the filtered flow to its contentData, giving the typed content stream that
 * ContentMappedFlow consumes.
 */
package app.login.verification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import twofactor.verification.model.TfaCodeVerificationContent

internal class MappedFlow(private val upstream: FilteredFlow) : Flow<TfaCodeVerificationContent> {
    override suspend fun collect(collector: FlowCollector<TfaCodeVerificationContent>) {
        upstream.collect(MappedCollector(collector))
    }

    internal class MappedCollector(
        private val collector: FlowCollector<TfaCodeVerificationContent>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The unchecked cast relies on FilteredFlow having let through only
            // VerificationState.Content; a value from any other source would fail here.
            val contentData = (value as VerificationState.Content).contentData
            collector.emit(contentData)
        }
    }
}
