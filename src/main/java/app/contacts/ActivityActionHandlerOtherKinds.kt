package app.contacts

import androidx.compose.runtime.MutableState
import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.FeatureRunner
import app.mvi.LoadingEffect
import com.soltevio.ui.topup.checkout.ResultHandler
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity
import kotlinx.coroutines.rx3.rxSingle

/** ActivityActionHandler's kinds that no file creates, moved here unchanged. */
internal class ActivityActionHandlerOtherKinds(val id: Int, val target: Any) {
    operator fun invoke(): Any = when (id) {
        1 -> {
            val baseFeature: BaseFeature = target as BaseFeature
            // Reading observerLazy.value forces that lazy to initialise here.
            FeatureRunner(
                baseFeature,
                baseFeature.observerLazy.value,
                baseFeature.wishPropagation
            )
        }
        0 -> {
            val useCases = (target as PhoneViewModel).useCases
            val content = rxSingle { ContactsContentCoroutine(useCases).run() }
            val schedulers = useCases.schedulers
            // Emits LoadingEffect first, then the update effect once loading finishes on io. Items
            // are delivered on the ui scheduler, and a load failure becomes an error.
            content
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .toObservable()
                .map<Effect>(UpdateContentEffectMapper())
                .startWithItem(LoadingEffect)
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
