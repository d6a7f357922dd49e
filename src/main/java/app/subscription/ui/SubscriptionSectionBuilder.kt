/*
 * Records in a ConstraintSet how the recurring top-up section of the subscription screen should
 * look for a given Dashboard. Without elmeLin section data, every view in
 * fragment.subscriptionEvents is hidden and nothing else changes. Otherwise those views are shown
 * and the header binding is filled in: the offer row, the toggle with its active or inactive
 * layout, and one of two date rows chosen by the type of dateLabel.
 */
package app.subscription.ui

import com.soltevio.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.helpers.hideViews
import app.helpers.showViews
import app.home.section.TaltaZoStatus
import app.home.section.ElmeLinSection.DateLabel.NextExecutionDate
import app.home.section.ElmeLinSection.DateLabel.TopUpDueToDate
import app.subscription.model.Dashboard
import app.util2.hideView
import app.util2.setViewGone
import app.util2.showView

fun ConstraintSet.applyState(
    data: Dashboard,
    fragment: SubscriptionFragment
) {
    data.run {
        val binding = fragment.binding
        val section = elmeLin

        if (section == null) {
            hideViews(fragment.subscriptionEvents)
            return
        }
        showViews(fragment.subscriptionEvents)

        with(binding.headerBinding) {
            val offer = elviTia
            if (offer == null) {
                setViewGone(sectionView)
            } else {
                showView(sectionView)
                sectionView.isEnabled = offer.isEnabled
            }

            val status = section.state
            // An enabled section lets the toggle follow its status; a disabled one still shows the
            // status on the toggle but locks it and always shows the inactive layout, so Active
            // and disabled gives a checked, disabled toggle over inactiveLayout.
            if (section.isEnabled) {
                toggle.isEnabled = true
                when (status) {
                    TaltaZoStatus.Inactive -> {
                        hideView(activeLayout)
                        showView(inactiveLayout)
                        toggle.isChecked = false
                    }
                    TaltaZoStatus.Active -> {
                        showView(activeLayout)
                        hideView(inactiveLayout)
                        toggle.isChecked = true
                    }
                }
            } else {
                toggle.isChecked = when (status) {
                    TaltaZoStatus.Inactive -> false
                    TaltaZoStatus.Active -> true
                }
                toggle.isEnabled = false
                hideView(activeLayout)
                showView(inactiveLayout)
            }

            // The two date rows exclude each other: a TopUpDueToDate shows only the top-up row, a
            // NextExecutionDate only the next-execution row, and any other label hides both.
            if (section.dateLabel is TopUpDueToDate) {
                showViews(fragment.topUpDueViews)
                topUpDueLabel.text = fragment.getString(R.string.home_package_top_up_section_label_due)
                topUpDueValue.text = (section.dateLabel as TopUpDueToDate).date
            } else {
                hideViews(fragment.topUpDueViews)
            }

            if (section.dateLabel is NextExecutionDate) {
                // This row's visibility is set on the view itself, not in the ConstraintSet like
                // the other rows.
                nextExecutionContainer.visibility = View.VISIBLE
                nextExecutionLabel.text = fragment.getString(R.string.home_package_top_up_section_label_next_execution)
                nextExecutionValue.text = (section.dateLabel as NextExecutionDate).date
            } else {
                nextExecutionContainer.visibility = View.GONE
            }
        }
    }
}
