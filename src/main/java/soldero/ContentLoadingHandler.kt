/*
 * Handles a category change for a state that already holds content. It emits one effect that marks
 * loading as pending, then the selection result merged into that content.
 */
package soldero

import app.inbox2.SelectCategoryUseCase
import app.mvi.Effect
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class ContentLoadingHandler(
    private val viewModel: SoldeRoViewModel,
    private val wish: ChangeCategoryWish
) : Function<SoldeRoState, Observable<Effect>> {
    override fun apply(
        content: SoldeRoState
    ): Observable<Effect> {
        val selectCategoryEvent = viewModel.useCases.selectCategory(
            SelectCategoryUseCase.Params(
                wish.newCategory,
                content.contentData.inboxCategories
            )
        )

        val summaryDependency =
            SummaryDependencyProvider(viewModel, wish)

        val selectCategoryWithSummary = selectCategoryEvent
            .doOnSubscribe(summaryDependency)
            .map(ContentUpdateMapper(content))

        // concat subscribes to the selection stream only after the first effect is emitted, so the
        // SummaryDependencyProvider hook runs after it.
        return Observable.concat(
            Observable.just<Effect>(SoldeRoViewModel.PostContentLoadingEffect(content.contentData)),
            selectCategoryWithSummary
        )
    }
}
