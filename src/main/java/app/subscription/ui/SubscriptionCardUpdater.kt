package app.subscription.ui

import app.subscription2.RecurringSubscriptionDashboard
import app.ui.binding.WalletScreenBinding
import androidx.constraintlayout.widget.ConstraintSet
import app.subscription.model.SubscriptionStatus
import com.soltevio.R

class SubscriptionCardUpdater(
    private val state: RecurringSubscriptionDashboard,
    private val binding: WalletScreenBinding,
    private val fragment: SubscriptionFragment2
) : Function1<ConstraintSet, Unit> {

    override fun invoke(c: ConstraintSet) {
        val internetSection = this.state.getInternetSection()

        val summary = this.binding.summaryCard
        val status = this.state.getStatus()
        val fragment = this.fragment

        val baseInternetData = internetSection.getBaseInternetData()
        val balanceCard = summary.balanceCard
        val isInactive = status is SubscriptionStatus.InactiveStatus
        
        val balancePartsValues = if (!isInactive) {
            val amount = baseInternetData.getAmount()
            val rightText = "/ " + baseInternetData.getTotal()
            if (!amount.isBlank() && !baseInternetData.getTotal().isBlank()) {
                balanceCard.setStyledText(amount + " ", rightText)
            }

            val roamingWorld = internetSection.getRoamingInternetWorld()
            if (roamingWorld == null) {
                UiHelpers.hideView(c, summary.roamingWorldLabel)
                UiHelpers.hideView(c, summary.unitCard)
                UiHelpers.hideView(c, summary.roamingWorldCaption)
            } else {
                summary.unitCard.setStyledText(
                    roamingWorld.getAmount() + " ",
                    "/ " + roamingWorld.getTotal()
                )
            }
            
            if (roamingWorld != null) {
                BaseProgress(
                    roamingWorld.getProgress(), 
                    fragment.requireContext().getColor(R.color.color_yellow_two), 
                    fragment.requireContext().getColor(R.color.bar_progressStart)
                )
            } else {
                null
            }
        } else {
            UiHelpers.hideView(c, balanceCard)
            UiHelpers.hideView(c, summary.progressLabel)
            UiHelpers.hideView(c, summary.roamingWorldLabel)
            UiHelpers.hideView(c, summary.roamingWorldLabel)
            UiHelpers.hideView(c, summary.unitCard)
            UiHelpers.hideView(c, summary.roamingWorldCaption)
            null
        }

        val additionalTitle = summary.additionalTitle
        val additionalSub = summary.additionalSub
        val additionalPackage = internetSection.getAdditionalInternetPackage()
        if (additionalPackage == null) {
            UiHelpers.hideView(c, summary.additionalLabel)
            UiHelpers.hideView(c, additionalSub)
            UiHelpers.hideView(c, additionalTitle)
        } else {
            additionalSub.setStyledText(
                additionalPackage.getTitle() + "\n", 
                additionalPackage.getSubtitle()
            )
            additionalTitle.setStyledText(
                additionalPackage.getAmount() + " ", 
                "/ " + additionalPackage.getTotal()
            )
        }

        val roamingPackage = internetSection.getRoamingInternetPackage()
        val roamingTitle = summary.roamingTitle
        val roamingSub = summary.roamingSub
        if (roamingPackage == null) {
            UiHelpers.hideView(c, summary.roamingLabel)
            UiHelpers.hideView(c, roamingSub)
            UiHelpers.hideView(c, roamingTitle)
        } else {
            roamingSub.setStyledText(
                roamingPackage.getTitle() + "\n", 
                roamingPackage.getSubtitle()
            )
            roamingTitle.setStyledText(
                roamingPackage.getAmount() + " ", 
                "/ " + roamingPackage.getTotal()
            )
        }

        val progressBar = summary.progressBar
        val roamingProgress = roamingPackage?.let {
            BaseProgress(
                it.getProgress(), 
                fragment.requireContext().getColor(R.color.bar_subProgressStart), 
                fragment.requireContext().getColor(R.color.bar_subProgressEnd)
            )
        }
        
        val totalProgress = baseInternetData.getProgress()
        if (roamingProgress != null) {
            progressBar.setProgressSecondStartColorValue(roamingProgress.getStart())
            progressBar.setProgressSecondEndColorValue(roamingProgress.getEnd())
            
            if (balancePartsValues != null) {
                progressBar.setProgressThirdStartColorValue(balancePartsValues.getStart())
                progressBar.setProgressThirdEndColorValue(balancePartsValues.getEnd())
            }
            
            progressBar.animateProgressTo(
                totalProgress, 
                roamingProgress.getValue(), 
                balancePartsValues?.getValue() ?: 0.0f
            )
        } else {
            if (balancePartsValues != null) {
                progressBar.setProgressSecondStartColorValue(balancePartsValues.getStart())
                progressBar.setProgressSecondEndColorValue(balancePartsValues.getEnd())
            }
            progressBar.animateProgressTo(
                totalProgress, 
                balancePartsValues?.getValue() ?: 0.0f, 
                0.0f
            )
        }

        val ring = summary.ring
        val subscriptionContext = this.state.getSubscriptionContext()
        if (subscriptionContext == null) {
            UiHelpers.hideActionView(c, ring)
        } else {
            UiHelpers.showView(c, ring)
            ring.setEnabled(subscriptionContext.isEnabled())
        }
    }
}
