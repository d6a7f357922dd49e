/*
 * For each loaded ContentState, passes the raw typed text and the content's current input action
 * to the normalizer. It emits the resulting action, which InputEffectFlow wraps as an effect.
 */
package login.twofactor.phonenumber

import app.mvi.WishScope
import app.twofactor.phone.TfaInputPhoneNumberContext
import app.ui.state.GenericInputAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InputMappedFlow(
    private val upstream: InputFilterFlow,
    private val inputPhoneNumberWishMaker: InputPhoneNumberWishMaker,
    private val source: WishScope<TfaInputPhoneNumberContext, PhoneNumberState, PhoneNumberWish>
) : Flow<GenericInputAction> {
    override suspend fun collect(collector: FlowCollector<GenericInputAction>) {
        upstream.collect {
            collector.emit(
                inputPhoneNumberWishMaker.validatePhoneNumber.normalize(
                    (source.wish as InputPhoneNumberWish).input,
                    it.contentData.inputPhoneNumber
                )
            )
        }
    }
}
