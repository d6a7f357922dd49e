/*
 * Turns the current Content state into an effect that selects the offer carried by the wish,
 * without reading the state's data.
 */
package elvitia

import app.mvi.Effect
import io.reactivex.rxjava3.functions.Function

internal class ChangeOfferMapper(val wish: SelectOfferWish) : Function<Content, Effect> {
    override fun apply(content: Content): ElviTiaPresenter.ChangeOfferEffect {
        return ElviTiaPresenter.ChangeOfferEffect(offerItem = wish.offerItem)
    }
}
