package app.subscription.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.util2.updateConstraints

/** Visibility changes of the card's views, made through the constraint set being built. */
object UiHelpers {
    fun hideView(c: ConstraintSet, view: View) = c.setVisibility(view.id, View.GONE)

    fun showView(c: ConstraintSet, view: View) = c.setVisibility(view.id, View.VISIBLE)

    /** An action button without its section keeps its place but is not shown. */
    fun hideActionView(c: ConstraintSet, view: View) = c.setVisibility(view.id, View.INVISIBLE)

    /** Applies [block] to the constraints of a nested card [layout]. */
    fun collectFlow(layout: ConstraintLayout, block: (ConstraintSet) -> Unit, flags: Int) =
        layout.updateConstraints(block, flags)
}

/** A progress ring's value (percent) with its gradient's start and end colours. */
data class BaseProgress(val value: Float, val start: Int, val end: Int)

/** The name the screen gives its content renderer. */
typealias Idle = DashboardLayoutUpdater
