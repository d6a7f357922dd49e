/*
 * Builds, by id, an object from target. Id 1 wraps a BaseFeature, its observer and its wish
 * propagation in a FeatureRunner. Id 4 builds a ResultHandler on the checkout activity's result
 * registry. Any other id sets a MutableState<Boolean> to false and returns Unit.
 */
package app.contacts

import androidx.compose.runtime.MutableState
import app.mvi.BaseFeature
import app.mvi.FeatureRunner
import com.soltevio.ui.topup.checkout.ResultHandler
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity

/** ActivityActionHandler's kinds that no file creates (1, 4 and the default), moved here unchanged. */
internal class ActivityActionHandlerOtherKinds(val id: Int, val target: Any) : Function0<Any> {
    override operator fun invoke(): Any = when (id) {
        1 -> {
            // The target must be the type its id expects, or the cast throws ClassCastException.
            val baseFeature: BaseFeature = target as BaseFeature
            FeatureRunner(
                baseFeature,
                baseFeature.observerLazy.value,
                baseFeature.wishPropagation
            )
        }
        4 -> {
            val activity = target as TopUpCheckoutActivity
            ResultHandler(
                activity.activityResultRegistry,
                2814,
                activity::handleActivityResult
            )
        }
        else -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }
    }
}
