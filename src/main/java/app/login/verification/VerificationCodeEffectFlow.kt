package app.login.verification

import app.ui.state.GenericInputAction
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The validated codes of upstream, each as the effect that puts it into the code field.
 */
internal class VerificationCodeEffectFlow(
    private val upstream: Flow<GenericInputAction>
) : Flow<Ior<Nothing, VerificationCodeEffect>> {
    override suspend fun collect(collector: FlowCollector<Ior<Nothing, VerificationCodeEffect>>) {
        upstream.collect(ViewStateCollector(collector))
    }
}
