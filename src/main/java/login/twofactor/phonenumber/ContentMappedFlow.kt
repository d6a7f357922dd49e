/*
 * Unwraps each ContentState into its screen content, so PhoneNumberMappedFlow can read the current
 * phone input directly.
 */
package login.twofactor.phonenumber

import app.twofactor.phone.TfaInputPhoneNumberContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContentMappedFlow internal constructor(private val upstream: ContentFilterFlow) :
    Flow<TfaInputPhoneNumberContent> {
    override suspend fun collect(collector: FlowCollector<TfaInputPhoneNumberContent>) {
        upstream.collect {
            collector.emit(it.contentData)
        }
    }
}
