/*
 * Runs one of several unrelated callbacks picked by an integer kind, casting target to the type
 * that kind expects and returning the callback's result as Any?. If a kind is paired with a target
 * of another type, the cast throws ClassCastException.
 */
package app.mgm.invite

import app.analytics.AnalyticsEvent
import android.os.Build
import androidx.compose.runtime.MutableState
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity
import app.login.verification.CallHelpDeskPhoneNumberWish
import mgmoffer.MgmNotAvailableForOfferData
import mgmofferfeature.MgmNotAvailableForOfferModel
import app.screen.ScreenPresenter

// Callbacks of several screens; kind selects which one runs on target.
class ActionInvoker(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind other than 0, 2 and 4, negative ones included, takes the else branch, which
        // needs a MutableState<Boolean> target and sets it to false.
        return when (kind) {
            0 -> {
                // The invite presenter runs kind 0 from bootstrap; the returned effect is reduced
                // into RequestContactsPermissionEvent.
                val analytics = (target as InviteCrewMemberPresenter).analytics
                analytics.trackEvent(AnalyticsEvent.MgmInvitePermGetContactsRequestEvent())
                RequestContactsPermissionEffect
            }

            2 -> {
                val presenter = target as ScreenPresenter
                presenter.onWish(CallHelpDeskPhoneNumberWish.INSTANCE)
                Unit
            }

            4 -> {
                val activity = target as MgmNotAvailableForOfferActivity
                val intent = activity.intent
                // From API 33 the typed overload is used; below it the untyped extra goes through
                // a safe cast, so a wrong type becomes null and requireNotNull then throws
                // IllegalArgumentException.
                val initialData = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("ARG_INITIAL_DATA", MgmNotAvailableForOfferData::class.java)
                } else {
                    intent.getSerializableExtra("ARG_INITIAL_DATA") as? MgmNotAvailableForOfferData
                }
                MgmNotAvailableForOfferModel(requireNotNull(initialData))
            }
            // Kinds 1 (coupons), 3 (the host fragment's views) and 5 (onboarding) stand in
            // ActionInvokerOtherKinds.kt, out of the build with the screens that use them.
            else -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
        }
    }
}
