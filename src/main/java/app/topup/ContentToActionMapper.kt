/*
 * Maps a basket action to a navigation effect toward top-up checkout, placing the action as the
 * checkout context's basket; PackageSelectedMapper uses it.
 */
package app.topup

import app.mvi.NavigateToTopUpCheckoutEffect
import app.topup2.BasketAction
import app.topup2.TopUpCheckoutContext
import io.reactivex.rxjava3.functions.Function

object ContentToActionMapper : Function<BasketAction, NavigateToTopUpCheckoutEffect> {
    override fun apply(content: BasketAction): NavigateToTopUpCheckoutEffect {
        return NavigateToTopUpCheckoutEffect(
            context = TopUpCheckoutContext(basket = content)
        )
    }
}
