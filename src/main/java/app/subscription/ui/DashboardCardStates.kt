package app.subscription.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.home.section.EmptySection
import app.home.section.TaltaZoSection
import app.home.section.TaltaZoStatus
import app.subscription.dashboard.LoadRequest

/** The GB sharing (TorriLin) section: [container] shows only with the section, and a tap edits it. */
object ContainerBinder {
    fun bind(
        torriLinSection: EmptySection?,
        container: FrameLayout,
        fragment: SubscriptionFragment2,
        constraintSet: ConstraintSet,
        onEditClick: () -> Unit,
    ) {
        constraintSet.setVisibility(container.id, if (torriLinSection == null) View.GONE else View.VISIBLE)
        container.setOnClickListener { onEditClick() }
    }
}

/** The auto-refill (TaltaZo) section's container shows only while the section is on; it takes taps while enabled. */
object ComposeViewHelpers {
    fun applyConstraintState(state: TaltaZoSection?, container: LinearLayout, constraintSet: ConstraintSet) {
        val on = state != null && state.state != TaltaZoStatus.Inactive
        constraintSet.setVisibility(container.id, if (on) View.VISIBLE else View.GONE)
        if (on) container.isClickable = state!!.isEnabled
    }
}

/** A section's tap as a wish of the screen; kind 1 is the GB sharing section's edit. */
class SectionClickLambda(private val kind: Int, private val fragment: SubscriptionFragment2) : () -> Unit {
    override fun invoke() {
        if (kind == 1) fragment.stateHolder.value.onNext(LoadRequest)
    }
}
