/*
 * Runs the read-message use case for a ReadMessageWish, using the current state's categories and
 * messages, and maps each emitted update to an UpdateReadEffect.
 */
package soldero

import app.inbox2.ReadMessageUseCase
import app.mvi.Effect
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class ContentToLoadMapper(
    private val viewModel: SoldeRoViewModel,
    private val wish: ReadMessageWish
) : Function<SoldeRoState, Observable<Effect>> {
    override fun apply(content: SoldeRoState): Observable<Effect> {
        // The reducer applies the resulting effect only while the state is Plain, so an update
        // arriving in any other state is dropped.
        return viewModel.useCases
                .readMessage
                .invoke(
                        ReadMessageUseCase.Params(
                                content.contentData.inboxCategories,
                                content.contentData.inboxMessages,
                                wish.readMessage
                        ))
                .map(UpdatedToEffectMapper)
    }
}
