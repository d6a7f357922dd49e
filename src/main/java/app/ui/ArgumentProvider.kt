package app.ui

import app.viewstate.ActivityResultLifecycleObserver
import app.mgm.RetryWish
import app.mgm3.DashboardWish2
import app.mgm.invite.BackPressedWish
import app.ui.discount.DiscountFragment
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity

/**
 * The return type differs per methodid: Unit after sending a wish, a component builder, a stream
 * from ObservableFromIterable, or an observer. Callers must expect their branch's type.
 */
class ArgumentProvider(val methodid: Int, val obj: Any) : () -> Any {
    override fun invoke(): Any {
        return when (methodid) {
            // Kind 5 is the crew dashboard's (ScreenContent's): its cast named ManageRecurringFragment,
            // which has no eventRelay, while its wish is the dashboard's (app.mgm3).
            5 -> {
                (obj as DiscountFragment).eventRelay.value.h(DashboardWish2)
                Unit
            }
            6 -> {
                (obj as InviteCrewMemberActivity).defaultChannel.value.h(BackPressedWish)
                Unit
            }
            7 -> {
                (obj as MgmNotAvailableForOfferActivity).retryFlow.value.h(RetryWish)
                Unit
            }
            // Kinds 0 to 4 stand in ArgumentProviderOtherKinds.kt, out of the build with the screens
            // and graphs that use them.
            else -> {
                val activity = obj as ManageRecurringSubscriptionActivity
                // The observer hands results from the activity's registry to handleActivityResult.
                ActivityResultLifecycleObserver(
                        activity.activityResultRegistry,
                        99999,
                        activity::handleActivityResult
                )
            }
        }
    }
}
