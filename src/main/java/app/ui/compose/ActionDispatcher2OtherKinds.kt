/*
 * Runs one of six zero-argument actions picked by kind against value, casting value to the type
 * that kind needs. There is no branch for kind 1, so it throws IllegalArgumentException like any
 * other unmatched kind.
 */
package app.ui.compose

import app.analytics.InviteState
import app.binding.FlowDebouncer
import app.dashboard.DashboardFragment
import app.detail.DetailFragment
import app.mgm.InvitesRetry
import app.pricing.PricingRefresh
import app.reactive.merge
import app.subscription.manage.ManageRecurringFragment
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity

/** ActionDispatcher2's kinds 0 and 2 to 6, moved here unchanged; what they call is not in the build in the form they call it. */
internal class ActionDispatcher2OtherKinds(
    private val kind: Int,
    private val value: Any
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (value as WebContentState).webContent.value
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
                    // Combines with merge the debounced stream from the root view, mapped by
                    // StateMapper, and the state stream, mapped by ArticleMapper; reading
                    // stateLazy.value creates that stream on first use.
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

            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
