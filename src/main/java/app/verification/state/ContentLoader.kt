/*
 * Re-validates the code already held in ContentState by observing dataSource, and hands every
 * validation result to ContentResultMapper.
 */
package app.verification.state

import app.mvi.Effect
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ContentLoader(
    private val viewModel: BlikCodeViewModel
) : Function<ContentState, Observable<Effect>> {
    override fun apply(content: ContentState): Observable<Effect> {
        return viewModel.interactor.dataSource.observe(content.dataContent.code).flatMap(ContentResultMapper(viewModel, content), Int.MAX_VALUE)
    }
}
