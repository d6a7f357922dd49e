/*
 * Runs one small action on a subject, with an integer variant choosing the action, as a
 * no-argument function that returns Any. Variant 0 builds a countdown dashboard model from the
 * summary activity's launch intent. Variant 2 flips a boolean Compose state, and variant 3 calls
 * the subject as a function. Every other variant sends a fixed event into an event consumer that
 * the subject holds. Each branch casts the subject to the type its variant expects, so a subject
 * that does not match its variant throws ClassCastException.
 */
package app.elmelin

import android.os.Build
import androidx.compose.runtime.MutableState
import app.countdown2.CountdownDashboardPresentationModel
import app.elmelin.state.Empty
import app.discount.ShowDiscountEvent
import app.ui.discount.DiscountFragment
import app.torrilin.FinishWish
import app.home.section.SubscriptionContext
import com.soltevio.ui.elmelin.ElmelinSummaryActivity
import com.soltevio.ui.torriLin.TorriLinActivity
import app.mgm.offer.MgmRetryEvent
import app.topup.CheckoutWish as TopUpPackageEvent
import app.mgm.invite.ProceedWish
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity
import app.topup.recurring.suspension.SuspendEvent
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity
import com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity

// The variant selects what is done with the subject.
@Suppress("UNCHECKED_CAST")
class ActivityInitializer(
    private val variant: Int,
    private val subject: Any,
) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> {
            val intent = (subject as ElmelinSummaryActivity).intent
            // From API 33 the typed getSerializableExtra is used. Older releases use the untyped
            // call with a safe cast, so an extra of another type becomes null instead of throwing.
            val subscriptionContext = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("ARG_INITIAL_DATA", SubscriptionContext::class.java)
            } else {
                intent.getSerializableExtra("ARG_INITIAL_DATA") as? SubscriptionContext
            }
            // requireNotNull throws IllegalArgumentException when ARG_INITIAL_DATA is absent or is
            // not a SubscriptionContext. The model always starts from Empty.
            CountdownDashboardPresentationModel(Empty, requireNotNull(subscriptionContext))
        }
        // Variants 1, 5, 6, 7, 8 and 9 each push one fixed event into the subject's consumer.
        1 -> {
            (subject as TorriLinActivity).completionLoader.accept(FinishWish)
            Unit
        }
        2 -> {
            val state = subject as MutableState<Boolean>
            // Toggles the value in place, for example false becomes true. Composables that read
            // this state then recompose.
            state.value = !state.value
            Unit
        }
        3 -> {
            (subject as () -> Unit)()
            Unit
        }
        5 -> {
            (subject as DiscountFragment).mergedEvents.value.accept(ShowDiscountEvent)
            Unit
        }
        6 -> {
            (subject as InviteCrewMemberActivity).presentationChannel.value.accept(ProceedWish)
            Unit
        }
        7 -> {
            (subject as MgmNotAvailableForOfferActivity).retryFlow.value.accept(MgmRetryEvent)
            Unit
        }
        8 -> {
            (subject as TopUpPackageActivity).delayedFlow.value.accept(TopUpPackageEvent)
            Unit
        }
        // The recurring dashboard variant (4) stands in ActivityInitializerOtherKinds.kt, out of the
        // build with the screen that uses it.
        else -> {
            (subject as SuspendRecurringSubscriptionActivity).secondarySource.value.accept(SuspendEvent)
            Unit
        }
    }
}
