package app.ui.compose

import app.R
import androidx.compose.runtime.MutableState
import app.account.AccountStore
import app.subscription.SummaryRetry
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity

// Runs one of several small actions on [value], chosen by [kind].
class ActionDispatcher2(
    private val kind: Int,
    private val value: Any
) : () -> Any? {
    override fun invoke(): Any? {
        // Each kind casts value to one fixed type, so a value of any other type throws
        // ClassCastException. Any kind outside 0 to 8 falls through to the last branch. Kinds that
        // produce no result return Unit.
        return when (kind) {
            // Kinds 0 and 2 to 6 stand in ActionDispatcher2OtherKinds.kt, out of the build: what they
            // call is not in the build in the form they call it.

            1 -> {
                (value as AccountStore).context.getString(R.string.dialog_contactUs_supportEmail_subject)
            }

            // Writing the MutableState flips the flag and lets Compose recompose anything that
            // reads it.
            7 -> {
                val state = value as MutableState<Boolean>
                state.value = !state.value
                Unit
            }

            8 -> {
                (value as () -> Any?).invoke()
                Unit
            }

            else -> {
                (value as ManageRecurringSubscriptionActivity).summaryState.value.sendEvent(SummaryRetry)
                Unit
            }
        }
    }
}
