/*
 * Turns a basket action into the effect that navigates to top-up checkout.
 */
package app.subscription.mapper

import app.mvi.Effect as Effect2
import app.mvi.NavigateToTopUpCheckoutEffect
import app.topup2.BasketAction
import app.topup2.TopUpCheckoutContext
import io.reactivex.rxjava3.functions.Function

class ContentLoadedMapper : Function<BasketAction, Effect2> {

    /**
     * Wraps the action in a TopUpCheckoutContext; the presenter's reducer turns this effect into a
     * NavigateToTopUpCheckoutEvent while in Content.
     */
    override fun apply(t: BasketAction): Effect2 {
        return NavigateToTopUpCheckoutEffect(TopUpCheckoutContext(t))
    }

    companion object {

        @JvmField
        val INSTANCE = ContentLoadedMapper()
    }
}
