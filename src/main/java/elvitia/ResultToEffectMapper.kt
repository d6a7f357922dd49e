/*
 * Wraps a basket action in a checkout context and yields the effect that reduce turns into a
 * checkout navigation event.
 */
package elvitia

import app.mvi.Effect
import app.mvi.NavigateToTopUpCheckoutEffect
import app.topup2.BasketAction
import app.topup2.TopUpCheckoutContext
import io.reactivex.rxjava3.functions.Function

internal object ResultToEffectMapper :
    Function<BasketAction, Effect> {
    override fun apply(result: BasketAction): Effect =
        NavigateToTopUpCheckoutEffect(TopUpCheckoutContext(result))
}
