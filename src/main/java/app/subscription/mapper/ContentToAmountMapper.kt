/*
 * Builds the checkout navigation effect from loaded content, using the current subscription and
 * top-up amount.
 */
package app.subscription.mapper

import app.mvi.Effect as Effect2
import app.topup2.BasketAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ContentToAmountMapper(
    val presenter: TopUpWalletPresenter
) : Function<Content, Observable<Effect2>> {

    override fun apply(content: Content): Observable<Effect2> {
        val contentData = content.contentData
        val amount = contentData.topUpAmount
        val uuid = contentData.subscriptionUuid
        // Emits exactly one effect: AddBalance(subscriptionUuid, topUpAmount) mapped by
        // ContentLoadedMapper into NavigateToTopUpCheckoutEffect.
        return Observable.just<BasketAction>(BasketAction.AddBalance(uuid, amount))
            .map(ContentLoadedMapper.INSTANCE)
    }
}
