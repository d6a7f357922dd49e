package app.util2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Changes this layout's constraints through [block] with a transition (ViewHelper.updateConstraints);
 * [flags] are the caller's default-argument mask and change nothing else.
 */
fun ConstraintLayout.updateConstraints(block: (ConstraintSet) -> Unit, flags: Int) {
    ViewHelper.updateConstraints(this, block)
}
