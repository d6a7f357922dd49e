/*
 * Applies one RecurringSubscriptionDashboard state to the wallet screen within a single
 * ConstraintSet update. It sets the card states first, then passes the summary card to
 * SubscriptionCardUpdater. After that it shows or hides the action button and binds the content
 * frame, the wallet section and the compose container. Every step writes into the same
 * ConstraintSet c, so the visibility changes made here and in the nested updater end up in one
 * set.
 */
package app.subscription.ui

import android.view.View
import app.helpers.ViewUtils.Companion.applyCardState
import app.subscription2.RecurringSubscriptionDashboard
import app.ui.binding.WalletScreenBinding
import androidx.constraintlayout.widget.ConstraintSet
import com.soltevio.ui.main.dashboard.subscription.WalletSectionView

class DashboardLayoutUpdater(
    private val state: RecurringSubscriptionDashboard,
    private val fragment: SubscriptionFragment2,
    private val fragment2: SubscriptionFragment2,
    private val binding: WalletScreenBinding
) : Function1<ConstraintSet, Unit> {

    override fun invoke(c: ConstraintSet) {
        applyCardState(
            this.state.messagesSection,
            this.fragment.binding.historyCard,
            this.fragment.binding.topCard,
            this.fragment.binding.balanceCard,
            c,
            this.fragment2.stateHolder.value
        )
        UiHelpers.collectFlow(this.binding.summaryCard.summary, SubscriptionCardUpdater(this.state, this.binding, this.fragment), 1)
        
        val actionButton: View = this.fragment.binding.actionButton
        val customTopUpSection = this.state.customTopUpSection
        // A null customTopUpSection hides the action button. A present one shows the button and
        // copies its isEnabled flag, so the enabled state only changes while the section exists.
        if (customTopUpSection == null) {
            UiHelpers.hideActionView(c, actionButton)
        } else {
            UiHelpers.showView(c, actionButton)
            actionButton.isEnabled = customTopUpSection.isEnabled
        }

        ContainerBinder.bind(
            torriLinSection = this.state.torriLinSection,
            container = this.binding.contentFrame,
            fragment = this.fragment,
            constraintSet = c,
            onEditClick = SectionClickLambda(1, this.fragment2)
        )

        val walletSectionView: WalletSectionView = this.binding.walletSection
        walletSectionView.walletSection = this.state.walletSection
        // Taps on promo info go through SwitchableLambda kind 0, which posts
        // NavigateToPromoCoreInfoWish with the tapped string to fragment2's state holder.
        walletSectionView.onPromoCoreInfoClick = SwitchableLambda(0, this.fragment2)
        
        ComposeViewHelpers.applyConstraintState(
            state = this.state.taltaZoSection,
            container = this.binding.container,
            constraintSet = c
        )
    }
}
