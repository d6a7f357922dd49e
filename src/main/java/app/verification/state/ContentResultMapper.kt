/*
 * Turns a re-validation of stored content into effects. Valid starts a checkout for the content's
 * order, while any other result returns Observable.never, which emits nothing and never completes.
 */
package app.verification.state

import app.blik.BlikCodeValidation
import app.mvi.Effect
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ContentResultMapper(
    private val viewModel: BlikCodeViewModel,
    private val content: ContentState
) : Function<BlikCodeValidation, Observable<Effect>> {
    override fun apply(validation: BlikCodeValidation): Observable<Effect> {
        return when (validation) {
            is BlikCodeValidation.Valid -> BlikCodeViewModel.createCodeRequestFlow(viewModel, validation, content.dataContent.order)
            else -> Observable.never()
        }
    }
}
