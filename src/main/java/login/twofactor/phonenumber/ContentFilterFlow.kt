/*
 * Passes through only ContentState values and drops InitialState. A confirm wish that arrives
 * before content loads therefore emits nothing.
 */
package login.twofactor.phonenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContentFilterFlow internal constructor(private val upstream: Flow<PhoneNumberState>) :
    Flow<ContentState> {
    override suspend fun collect(collector: FlowCollector<ContentState>) {
        upstream.collect {
            if (it is ContentState) {
                collector.emit(it)
            }
        }
    }
}
