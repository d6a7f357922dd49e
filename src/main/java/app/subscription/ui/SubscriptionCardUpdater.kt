/*
 * Fills the wallet summary card from a dashboard state and animates its three-segment progress
 * bar. Each part of internetSection (base allowance, world roaming, additional package, roaming
 * package) is written as "amount / total" styled text. When a part is absent, its views are hidden
 * in the shared ConstraintSet. Optional progress values from world roaming and from the roaming
 * package decide which bar segments get colours. The buy-package ring then follows
 * buyPackageSection.
 */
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
        val internetSection = this.state.internetSection

        val summary = this.binding.summaryCard
        val status = this.state.status
        val fragment = this.fragment

        val baseInternetData = internetSection.baseInternetData
        val balanceCard = summary.balanceCard
        // An inactive subscription hides the whole base and world-roaming area and contributes no
        // progress segment.
        val isInactive = status is SubscriptionStatus.InactiveStatus
        
        val balancePartsValues = if (!isInactive) {
            val amount = baseInternetData.amount
            val rightText = "/ " + baseInternetData.totalAmount
            // The base text is written only when both parts are non-blank. For example, "3 GB" and
            // "10 GB" become "3 GB " + "/ 10 GB"; otherwise the card keeps its earlier text.
            if (!amount.isBlank() && !baseInternetData.totalAmount.isBlank()) {
                balanceCard.setStyledText(amount + " ", rightText)
            }

            val roamingWorld = internetSection.roamingInternetWorld
            if (roamingWorld == null) {
                UiHelpers.hideView(c, summary.roamingWorldLabel)
                UiHelpers.hideView(c, summary.unitCard)
                UiHelpers.hideView(c, summary.roamingWorldCaption)
            } else {
                summary.unitCard.setStyledText(
                    roamingWorld.amount + " ",
                    "/ " + roamingWorld.totalAmount
                )
            }
            
            // World roaming gets its own BaseProgress with yellow colours; null here means the bar
            // gets no segment for it.
            if (roamingWorld != null) {
                BaseProgress(
                    roamingWorld.percentageLeft, 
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
        val additionalPackage = internetSection.additionalInternetPackage
        if (additionalPackage == null) {
            UiHelpers.hideView(c, summary.additionalLabel)
            UiHelpers.hideView(c, additionalSub)
            UiHelpers.hideView(c, additionalTitle)
        } else {
            additionalSub.setStyledText(
                additionalPackage.title + "\n", 
                additionalPackage.expirationDate
            )
            additionalTitle.setStyledText(
                additionalPackage.amount + " ", 
                "/ " + additionalPackage.totalAmount
            )
        }

        val roamingPackage = internetSection.roamingInternetPackage
        val roamingTitle = summary.roamingTitle
        val roamingSub = summary.roamingSub
        if (roamingPackage == null) {
            UiHelpers.hideView(c, summary.roamingLabel)
            UiHelpers.hideView(c, roamingSub)
            UiHelpers.hideView(c, roamingTitle)
        } else {
            roamingSub.setStyledText(
                roamingPackage.title + "\n", 
                roamingPackage.expirationDate
            )
            roamingTitle.setStyledText(
                roamingPackage.amount + " ", 
                "/ " + roamingPackage.totalAmount
            )
        }

        val progressBar = summary.progressBar
        val roamingProgress = roamingPackage?.let {
            BaseProgress(
                it.percentageLeft, 
                fragment.requireContext().getColor(R.color.bar_subProgressStart), 
                fragment.requireContext().getColor(R.color.bar_subProgressEnd)
            )
        }
        
        val totalProgress = baseInternetData.percentageLeft
        // A roaming package takes the second segment and world roaming the third. Without a
        // roaming package, world roaming moves up to second and the third is 0. For example, base
        // 60, roaming 30, world 10 gives (60, 30, 10), and without roaming gives (60, 10, 0).
        if (roamingProgress != null) {
            progressBar.progressSecondStartColorValue = roamingProgress.start
            progressBar.progressSecondEndColorValue = roamingProgress.end
            
            // Colours are set only when a segment exists, so an absent segment keeps the colours
            // the bar already had.
            if (balancePartsValues != null) {
                progressBar.progressThirdStartColorValue = balancePartsValues.start
                progressBar.progressThirdEndColorValue = balancePartsValues.end
            }
            
            progressBar.animateProgressTo(
                totalProgress, 
                roamingProgress.value, 
                balancePartsValues?.value ?: 0.0f
            )
        } else {
            if (balancePartsValues != null) {
                progressBar.progressSecondStartColorValue = balancePartsValues.start
                progressBar.progressSecondEndColorValue = balancePartsValues.end
            }
            progressBar.animateProgressTo(
                totalProgress, 
                balancePartsValues?.value ?: 0.0f, 
                0.0f
            )
        }

        val ring = summary.ring
        val subscriptionContext = this.state.buyPackageSection
        // A null buyPackageSection hides the ring through hideActionView. Otherwise the ring is
        // shown and its enabled flag follows the section.
        if (subscriptionContext == null) {
            UiHelpers.hideActionView(c, ring)
        } else {
            UiHelpers.showView(c, ring)
            ring.isEnabled = (subscriptionContext.isEnabled)
        }
    }
}
