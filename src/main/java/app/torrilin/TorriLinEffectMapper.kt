/*
 * Builds ShareDataBuilder params from the loaded content's quantities, recipient content and
 * msisdn, and returns what observe on the inboxRepository use case yields for them, without
 * mapping it further.
 */
package app.torrilin

import app.domain.torrilin.ShareDataBuilder
import torrilin.TorriLinContent
import io.reactivex.rxjava3.functions.Function

class TorriLinEffectMapper(
    private val viewModel: TorriLinStateMachine
) : Function<TorriLinContent, Any> {
    override fun apply(torriLinContent: TorriLinContent): Any {
        val inboxRepository = viewModel.useCases.inboxRepository
        val params = ShareDataBuilder.Params(
            quantitiesContent = torriLinContent.quantitiesContent,
            chooseRecipientContent = torriLinContent.chooseRecipientContent,
            msisdn = torriLinContent.msisdn
        )
        return inboxRepository.observe(params)
    }
}
