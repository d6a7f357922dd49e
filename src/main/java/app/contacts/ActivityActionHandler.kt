/*
 * Runs one of three actions picked by the id given at construction, casting target to the type
 * that action needs. A target of the wrong type throws ClassCastException, and an id other than 0,
 * 2 or 3 throws IllegalArgumentException. Kinds 2 and 3 push a close wish into a screen's stream
 * and return Unit.
 */
package app.contacts

import app.mvi.Effect
import app.mvi.LoadingEffect
import profile.notifications.CloseWish as NotificationsSettingsAction
import app.model.CloseWish as PaymentMethodsAction
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity
import com.soltevio.ui.payment.PaymentMethodsActivity
import kotlinx.coroutines.rx3.rxSingle

class ActivityActionHandler(val id: Int, val target: Any) : Function0<Any> {
    override operator fun invoke(): Any = when (id) {
        0 -> {
            val useCases = (target as PhoneViewModel).useCases
            val content = rxSingle { ContactsContentCoroutine(useCases).run() }
            val schedulers = useCases.schedulers
            // The load runs on the io scheduler and results arrive on ui; LoadingEffect is emitted
            // first, then the single loaded content mapped to UpdateContactsContentEffect.
            content
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .toObservable()
                .map<Effect>(UpdateContentEffectMapper())
                .startWithItem(LoadingEffect)
        }
        2 -> {
            (target as NotificationsSettingsActivity).emailFlow.value
                .onNext(NotificationsSettingsAction)
            Unit
        }
        3 -> {
            (target as PaymentMethodsActivity).wishes.value
                .accept(PaymentMethodsAction)
            Unit
        }
        // Kinds 1, 4 and the default, which no file creates, stand in
        // ActivityActionHandlerOtherKinds.kt, out of the build.
        else -> throw IllegalArgumentException("id $id")
    }
}
