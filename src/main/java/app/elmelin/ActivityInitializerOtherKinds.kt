/*
 * Builds the recurring dashboard's presentation model from a fragment's arguments, chosen by the
 * variant number. invoke reads the Dashboard serialized under "ARG_INITIAL_DATA" and seeds a new
 * DashboardPresentationModel with it as its state; any variant other than 4 throws.
 */
package app.elmelin

import android.os.Build
import androidx.compose.runtime.MutableState
import app.countdown2.CountdownDashboardPresentationModel
import app.elmelin.state.Empty
import app.torrilin.FinishWish
import app.home.section.SubscriptionContext
import app.recurring.Dashboard
import app.recurring.dashboard.DashboardPresentationModel
import app.recurring.dashboard.InitialDashboardState
import app.subscription.manage.ManageRecurringFragment
import com.soltevio.ui.elmelin.ElmelinSummaryActivity
import com.soltevio.ui.torriLin.TorriLinActivity

/** The recurring dashboard's variant of ActivityInitializer, moved here unchanged. */
@Suppress("UNCHECKED_CAST")
internal class ActivityInitializerOtherKinds(
    private val variant: Int,
    private val subject: Any,
) {
    fun invoke(): Any = when (variant) {
        4 -> {
            val arguments = (subject as ManageRecurringFragment).requireArguments()
            // From API 33 the typed getSerializable overload is used; older releases use the
            // untyped one with a safe cast, so a value of another type gives null.
            val dashboard = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("ARG_INITIAL_DATA", Dashboard::class.java)
            } else {
                arguments.getSerializable("ARG_INITIAL_DATA") as? Dashboard
            }
            // A missing or mistyped Dashboard fails here with IllegalArgumentException instead of
            // leaving the model without a state.
            val initialState = InitialDashboardState(requireNotNull(dashboard))
            DashboardPresentationModel().apply {
                state = initialState
            }
        }
        else -> throw IllegalArgumentException("variant $variant")
    }
}
