package login.twofactor.phonenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import arrow.core.Ior as ViewState

class InputEffectFlow internal constructor(private val upstream: InputMappedFlow) :
    Flow<ViewState> {
    override suspend fun collect(collector: FlowCollector<ViewState>) {
        upstream.collect {
            collector.emit(
                ViewState.Right(
                    PhoneNumberEffect(it)
                )
            )
        }
    }
}
