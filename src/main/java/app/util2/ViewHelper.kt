/*
 * Wraps an integer variant that picks which of two shared providers supplies f(), with
 * ConstraintSet helpers in the companion object. The visibility setters record a change by view id
 * on a ConstraintSet. updateConstraints clones a layout's current constraints, runs a block to
 * edit them, applies them back and requests layout, optionally animating the change.
 */
package app.util2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import android.view.View
import androidx.transition.TransitionManager as TransitionManagerCompat
import com.google.android.gms.internal.measurement.Z4_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2

inline class ViewHelper(private val variant: Int) : I4.O_2 {
    override fun f(): Any {
        // Only 2 selects the first provider; every other value uses the second, which calls K().
        return when (variant) {
            2 -> (a5_2.b.get() as Z4_2).f()
            else -> (r4_2.b.get() as u4_2).K()
        }
    }

    companion object {
        public fun setViewGone(constraints: ConstraintSet, view: View) {
            // The view needs an id. The visibility is only stored in the set and takes effect once
            // the set is applied.
            constraints.setVisibility(view.id,
                View.GONE)
        }
        public fun setViewInvisible(constraints: ConstraintSet, view: View) {
            constraints.setVisibility(view.id,
                View.INVISIBLE)
        }
        fun updateConstraints(constraintLayout: ConstraintLayout, block: ConstraintSet.() -> Unit, doTransition: Boolean = true) {
            // The delayed transition must begin before applyTo so it captures the old layout. A
            // null transition uses the default one.
            if (doTransition) {
                TransitionManagerCompat.beginDelayedTransition(constraintLayout, null)
            }

            val constraints = ConstraintSet()
            // Cloning first keeps every existing constraint, so the block only has to state what
            // changes.
            constraints.clone(constraintLayout)
            constraints.block()
            constraints.applyTo(constraintLayout)
            constraintLayout.setConstraintSet(null)
            constraintLayout.requestLayout()
        }

        public fun setViewVisible(constraints: ConstraintSet, view: View) {
            constraints.setVisibility(view.id,
                View.VISIBLE)
        }
    }
}
