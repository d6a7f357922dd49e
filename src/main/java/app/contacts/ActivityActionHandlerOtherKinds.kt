package app.contacts

import androidx.compose.runtime.MutableState
import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.FeatureRunner
import app.mvi.LoadingEffect
import app.notifications.NotificationsSettingsAction
import app.payment.PaymentMethodsAction
import com.soltevio.ui.topup.checkout.ResultHandler
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity
import com.soltevio.ui.payment.PaymentMethodsActivity
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity
import kotlinx.coroutines.rx3.rxSingle

/**
 * ActivityActionHandler's kinds 1 to 4 and its default, moved here unchanged; nothing builds them
 * (ActivityActionHandler keeps its kind 0, the invite-from-contacts screen's content load).
 *
 * Dispatches on id. Target must match that branch's cast, or invoke throws ClassCastException.
 * Branches 2, 3 and the default return Unit.
 */
internal class ActivityActionHandlerOtherKinds(val id: Int, val target: Any) : Function0<Any> {
    override operator fun invoke(): Any = when (id) {
        1 -> {
            val baseFeature: BaseFeature = target as BaseFeature
            // Reading observerLazy.value forces that lazy to initialise here.
            FeatureRunner(
                baseFeature,
                baseFeature.observerLazy.value,
                baseFeature.wishPropagation
            )
        }
        2 -> {
            (target as NotificationsSettingsActivity).emailFlow.value
                .h(NotificationsSettingsAction)
            Unit
        }
        3 -> {
            (target as PaymentMethodsActivity).wishes.value
                .h(PaymentMethodsAction)
            Unit
        }
        4 -> {
            val activity = target as TopUpCheckoutActivity
            // Registers on the activity's result registry and routes results to
            // handleActivityResult.
            ResultHandler(
                activity.activityResultRegistry,
                2814,
                activity::handleActivityResult
            )
        }
        else -> {
            (target as MutableState<Boolean>).value = false
            // Any id not listed above resets the boolean state to false.
            Unit
        }
    }
}
