package app.recurring.summary

import app.mvi.Effect
import app.mvi.NavigateToTopUpCheckoutEffect
import app.topup2.TopUpCheckoutContext
import Td.f_2

 class ContentToEffectMapper<T, R> : f_2<Content, Effect> {
    /**
     * Only the basket from the content goes into the checkout context.
     */
    override fun apply(
        state: Content
    ) = NavigateToTopUpCheckoutEffect(
        context = TopUpCheckoutContext(basket = state.contentData.basket)
    )

    companion object {
        val instance = ContentToEffectMapper<Any?, Any?>()
    }
}
