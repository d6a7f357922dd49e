/*
 * Maps each validation of a typed code to effects. A Valid result starts a checkout through
 * createCodeRequestFlow with the content's order; any other result stores the typed sequence
 * through UpdateCodeEffect.
 */
package app.verification.state

import app.blik.BlikCodeValidation
import app.mvi.Effect
import app.verification.state.BlikCodeViewModel.UpdateCodeEffect
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class CodeResultMapper(
    private val viewModel: BlikCodeViewModel,
    private val content: ContentState,
    private val request: TypeCodeWish
) : Function<BlikCodeValidation, Observable<Effect>> {
    override fun apply(validation: BlikCodeValidation): Observable<Effect> {
        return when (validation) {
            is BlikCodeValidation.Valid -> BlikCodeViewModel.createCodeRequestFlow(viewModel, validation, content.dataContent.order)
            else -> Observable.just(UpdateCodeEffect(request.codeSequence))
        }
    }
}
