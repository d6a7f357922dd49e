/*
 * Applies the same filtering on the input path: typing before content has loaded produces no
 * effect, because InitialState is dropped.
 */
package login.twofactor.phonenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InputFilterFlow internal constructor(private val upstream: Flow<PhoneNumberState>) :
    Flow<ContentState> {
    override suspend fun collect(collector: FlowCollector<ContentState>) {
        upstream.collect {
            if (it is ContentState) {
                collector.emit(it)
            }
        }
    }
}
