/*
 * Fills the internet part of a subscription dashboard card from a Dashboard, and records in the
 * ConstraintSet passed to invoke which views to hide or show. The binder is itself a function of
 * ConstraintSet, so it can be handed to anything that takes such a block. invoke reads
 * subscription.internet once and walks, in order, the base data, the optional roaming-world,
 * additional and roaming packages, the progress ring and the buy-package button. Text goes
 * straight onto the views, while hiding absent packages goes only into the given set. Colours are
 * read from the fragment's context, so the fragment must be attached.
 */
package app.subscription.ui

import com.soltevio.R
import androidx.constraintlayout.widget.ConstraintSet
import app.subscription.model.Dashboard
import app.ui.binding.WalletDetailBinding
import app.util2.hideView
import app.util2.setViewGone
import app.util2.showView

class SubscriptionCardBinder(
    private val subscription: Dashboard,
    private val binding: WalletDetailBinding,
    private val fragment: SubscriptionFragment,
) : (ConstraintSet) -> Unit {
    //region Render

    override fun invoke(transition: ConstraintSet) {
        with(subscription.internet) {
            val infoBinding = binding.infoBinding

            with(baseInternetData) {
                // The base value text is written only when both amount and total are present; if
                // either is blank the view keeps the text it already had, while the title below is
                // set in every case.
                if (amount.isNotBlank() && totalAmount.isNotBlank()) {
                    infoBinding.baseValue.setStyledText(
                        "$amount ",
                        "/ $totalAmount"
                    )
                }
                infoBinding.baseTitle.setText(title)
            }

            //region Roaming world

            with(infoBinding) {
                val roamingWorldAmountView = roamingWorldAmount
                val roamingWorldValueView = roamingWorldValue
                // A present roaming-world package fills two styled lines, title with expiry date
                // and then amount over total, so amount "2" and total "5" give "2 " and "/ 5"; an
                // absent one hides its container and both views in the set.
                roamingInternetWorld?.run {
                    roamingWorldValueView.setStyledText(
                        "$title\n",
                        expirationDate,
                    )

                    roamingWorldAmountView.setStyledText(
                        "$amount ",
                        "/ $totalAmount"
                    )
                } ?: run {
                    transition.hideView(roamingWorldContainer)
                    transition.hideView(roamingWorldValueView)
                    transition.hideView(roamingWorldAmountView)
                }
            }

            //endregion

            //region additional

            with(infoBinding) {
                val additionalAmountView = additionalAmount
                val additionalValueView = additionalValue

                // Follows the same pattern as roaming world, for the additional package and its
                // own container.
                additionalInternetPackage?.run {
                    additionalValueView.setStyledText(
                        "$title\n",
                        expirationDate,
                    )
                    additionalAmountView.setStyledText(
                        "$amount ",
                        "/ $totalAmount"
                    )
                } ?: run {
                    transition.hideView(additionalContainer)
                    transition.hideView(additionalValueView)
                    transition.hideView(additionalAmountView)
                }

            }
            //endregion

            //region Roaming

            with(infoBinding) {
                // With no roaming package, its title, value and the roaming data check are hidden.
                roamingPackageValue.apply {
                    roamingInternetPackage
                        ?.let {
                            // Only the value view gets text here; the title view's text is left as
                            // it is.
                            setStyledText(
                                "${it.title}\n",
                                it.expirationDate,
                            )
                        }
                        ?: run {
                            transition.hideView(roamingPackageTitle)
                            transition.hideView(roamingPackageValue)
                            transition.hideView(messageLink)
                            transition.hideView(messageButton)
                        }
                }
            }

            //endregion

            val consumptionColorHelper =
                additionalInternetPackage?.let {
                    // Each optional package becomes a BaseProgress pairing its remaining share
                    // with a start and end colour; a null package yields null and so adds no ring
                    // segment.
                    BaseProgress(
                        value = it.percentageLeft,
                        start = fragment.requireContext().getColor(R.color.colorViolet),
                        end = fragment.requireContext().getColor(R.color.tertiaryColor)
                    )
                }
            val roamingConsumptionColorHelper =
                roamingInternetPackage?.let {
                    BaseProgress(
                        value = it.percentageLeft,
                        start = fragment.requireContext().getColor(R.color.colorAmber),
                        end = fragment.requireContext().getColor(R.color.quaternaryColor)
                    )
                }
            infoBinding.progressBar.apply {
                val baseProgress = baseInternetData.percentageLeft
                // Segments fill in order: with an additional package it takes the second ring and
                // roaming, if any, the third, so base 0.6, additional 0.3 and roaming 0.2 animate
                // as (0.6, 0.3, 0.2); without it roaming moves up to the second ring, giving (0.6,
                // 0.2, 0), and a missing roaming value becomes 0.
                consumptionColorHelper
                    ?.let { threeText ->
                        progressSecondStartColorValue = threeText.start
                        progressSecondEndColorValue = threeText.end
                        roamingConsumptionColorHelper?.let {
                            progressThirdStartColorValue = it.start
                            progressThirdEndColorValue = it.end
                        }
                        animateProgressTo(
                            baseProgress,
                            threeText.value,
                            roamingConsumptionColorHelper?.value ?: 0f
                        )
                    }
                    ?: run {
                        // Third-ring colours are not touched in this branch, since the third value
                        // passed is always 0.
                        roamingConsumptionColorHelper?.let {
                            progressSecondStartColorValue = it.start
                            progressSecondEndColorValue = it.end
                        }
                        animateProgressTo(baseProgress, roamingConsumptionColorHelper?.value ?: 0f, 0f)
                    }
            }

            with(infoBinding) {
                buyPackageView.apply {
                    // Unlike the package rows, the buy button is both shown and made gone through
                    // the set, so it follows the data each time invoke runs; its enabled flag
                    // comes straight from the data.
                    subscription.buyPackage?.also { buy ->
                        transition.showView(this)
                        isEnabled = buy.isEnabled
                    } ?: transition.setViewGone(this)
                }
            }
        }

    }

    //endregion
}
