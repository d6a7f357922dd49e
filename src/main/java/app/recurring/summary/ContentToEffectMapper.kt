/*
 * Rx Function that maps a Content state to an effect for navigating to top-up checkout, carrying
 * only the basket from the loaded summary content.
 */
package app.recurring.summary

import app.mvi.Effect
import app.mvi.NavigateToTopUpCheckoutEffect
import app.topup2.TopUpCheckoutContext
import io.reactivex.rxjava3.functions.Function

 class ContentToEffectMapper<T, R> : Function<Content, Effect> {
    override fun apply(
        state: Content
    ) = NavigateToTopUpCheckoutEffect(
        context = TopUpCheckoutContext(basket = state.contentData.basket)
    )

    companion object {
        // Shared instance used by the reducer's ContentWish branch.
        val instance = ContentToEffectMapper<Any?, Any?>()
    }
}
