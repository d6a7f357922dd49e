package app.ui.compose

import app.R
import androidx.compose.runtime.MutableState
import app.account.AccountStore
import app.analytics.InviteState
import app.binding.FlowDebouncer
import app.dashboard.DashboardFragment
import app.detail.DetailFragment
import app.mgm.InvitesRetry
import app.pricing.PricingRefresh
import app.reactive.merge
import app.subscription.SummaryRetry
import app.subscription.manage.ManageRecurringFragment
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity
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
            0 -> {
                (value as WebContentState).webContent.value
            }

            1 -> {
                (value as AccountStore).context.getString(R.string.dialog_contactUs_supportEmail_subject)
            }

            2 -> {
                (value as DashboardFragment).events().sendEvent(PricingRefresh)
                Unit
            }

            3 -> {
                (value as ManageRecurringFragment).Callbacks()
            }

            4 -> {
                (value as DetailFragment).run {
                    // Merges two streams into one: the FlowDebouncer stream on the root view,
                    // mapped by StateMapper, and stateLazy's stream, mapped by ArticleMapper.
                    FlowDebouncer.debounce(binding.root)
                        .map(DetailFragment.StateMapper) merge
                            stateLazy.value.map(DetailFragment.ArticleMapper)
                }
            }

            5 -> {
                (value as (InviteState.Event) -> Unit).invoke(InviteState.Event.Opened)
                Unit
            }

            6 -> {
                (value as MgmNotAvailableForOfferActivity).invitesFlow.value.sendEvent(InvitesRetry)
                Unit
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
