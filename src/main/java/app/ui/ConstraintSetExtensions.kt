package app.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

/** Shows and hides a view of a ConstraintLayout through its constraint set. */
object ConstraintSetExtensions {
    @JvmStatic fun show(constraintSet: ConstraintSet, view: View) = constraintSet.setVisibility(view.id, View.VISIBLE)

    @JvmStatic fun hide(constraintSet: ConstraintSet, view: View) = constraintSet.setVisibility(view.id, View.GONE)
}
