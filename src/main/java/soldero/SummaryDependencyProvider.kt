package soldero

import app.analytics.AnalyticsEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reports the category that the user picked, once its messages are requested.
 */
internal class SummaryDependencyProvider(
    private val viewModel: SoldeRoViewModel,
    private val wish: ChangeCategoryWish
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.analytics.trackEvent(AnalyticsEvent.ForYouCategoryClickEvent(wish.newCategory.slug))
    }
}
