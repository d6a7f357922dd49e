package app.elmelin

import android.os.Build
import androidx.compose.runtime.MutableState
import app.countdown2.CountdownDashboardPresentationModel
import app.elmelin.state.Empty
import app.discount.ShowDiscountEvent
import app.ui.discount.DiscountFragment
import app.torrilin.TorriLinEvent
import app.home.section.SubscriptionContext
import app.mgm.offer.MgmRetryEvent
import app.recurring.Dashboard
import app.recurring.dashboard.DashboardPresentationModel
import app.recurring.dashboard.InitialDashboardState
import app.subscription.manage.ManageRecurringFragment
import app.topup.recurring.suspension.SuspendEvent
import com.soltevio.ui.elmelin.ElmelinSummaryActivity
import com.soltevio.ui.torriLin.TorriLinActivity
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity
import com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity

// The variant selects what is done with the subject.
@Suppress("UNCHECKED_CAST")
class ActivityInitializer(
    private val variant: Int,
    private val subject: Any,
) : () -> Any {
    /**
     * Each variant expects one subject type, and a mismatch throws ClassCastException on invoke.
     * Variants returning Unit act only for their side effect.
     */
    override fun invoke(): Any = when (variant) {
        0 -> {
            val intent = (subject as ElmelinSummaryActivity).intent
            // API 33 adds the typed getSerializableExtra. Older versions use the untyped call with
            // a safe cast, so a wrong type becomes null.
            val subscriptionContext = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("ARG_INITIAL_DATA", SubscriptionContext::class.java)
            } else {
                intent.getSerializableExtra("ARG_INITIAL_DATA") as? SubscriptionContext
            }
            // A missing or wrongly typed extra fails here with IllegalArgumentException.
            CountdownDashboardPresentationModel(Empty, requireNotNull(subscriptionContext))
        }
        // Variants 1, 5, 7 and 9 each push one fixed event into the subject's consumer.
        1 -> {
            (subject as TorriLinActivity).events.value.accept(TorriLinEvent)
            Unit
        }
        2 -> {
            val state = subject as MutableState<Boolean>
            // Flips the flag, so repeated invocations alternate between true and false.
            state.value = !state.value
            Unit
        }
        3 -> {
            (subject as () -> Unit)()
            Unit
        }
        4 -> {
            val arguments = (subject as ManageRecurringFragment).requireArguments()
            // Uses the same API 33 split as variant 0, on fragment arguments; requireArguments
            // throws if none were set.
            val dashboard = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("ARG_INITIAL_DATA", Dashboard::class.java)
            } else {
                arguments.getSerializable("ARG_INITIAL_DATA") as? Dashboard
            }
            val initialState = InitialDashboardState(requireNotNull(dashboard))
            // State is assigned before the model is returned, so the caller never sees it without
            // the dashboard.
            DashboardPresentationModel().apply {
                state = initialState
            }
        }
        5 -> {
            (subject as DiscountFragment).mergedEvents.value.accept(ShowDiscountEvent)
            Unit
        }
        7 -> {
            (subject as MgmNotAvailableForOfferActivity).retryFlow.value.accept(MgmRetryEvent)
            Unit
        }
        else -> {
            (subject as SuspendRecurringSubscriptionActivity).secondarySource.value.accept(SuspendEvent)
            Unit
        }
    }
}
