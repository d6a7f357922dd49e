/*
 * Builds a price plan change for the presenter's subscription and the offer currently selected in
 * Content, then maps it through ResultToEffectMapper into a checkout navigation effect.
 */
package elvitia

import app.mvi.Effect
import app.topup2.BasketAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class ContentPurchaseMapper(val presenter: ElviTiaPresenter) :
    Function<Content, Observable<Effect>> {
    /**
     * The cast throws if the presenter's model is not an ElviTiaPresentationModel.
     */
    override fun apply(content: Content): Observable<Effect> =
        Observable.just(
            BasketAction.ChangePricePlan(
                ((presenter.presentationModel as ElviTiaPresentationModel).context.subscriptionUuid.uuid),
                content.contentData.selectedOfferItem.id
            )
        )
            .map(ResultToEffectMapper)
}
