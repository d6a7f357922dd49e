package elvitia

import app.analytics.AnalyticsEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs the id (the slug) of the offer that the wish selects, once per subscription to the wish's effects.
 */
internal class OfferSelectionTracker(
    private val presenter: ElviTiaPresenter,
    private val wish: SelectOfferWish
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        presenter.eventLogger.trackEvent(AnalyticsEvent.TopupSelectionEvent(wish.offerItem.id))
    }
}
