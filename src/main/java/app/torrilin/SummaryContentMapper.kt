package app.torrilin

import torrilin.TorriLinSummaryContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.mvi.Effect
import app.domain.torrilin.QuantityItemUseCase

class SummaryContentMapper(val flow: TorriLinStateMachine) : Function<TorriLinSummaryContent, Observable<Effect>> {
    /**
     * Sends the phone number and quantity together with the argument context. The cast throws
     * ClassCastException if the dependencies are not TorriLinArguments.
     */
    override fun apply(contentData: TorriLinSummaryContent): Observable<Effect> = flow.useCases.messageRepository.observe(
        QuantityItemUseCase.Params(
            (flow.dependencies() as TorriLinArguments).context, contentData.nationalPhoneNumber, contentData.quantityItem
        )
    ).map(ResultToEffectMapper(1))

}
