package app.helpers

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

/** Hides each of [views] through this constraint set. */
fun ConstraintSet.hideViews(views: List<View>) = views.forEach { setVisibility(it.id, View.GONE) }

/** Shows each of [views] through this constraint set. */
fun ConstraintSet.showViews(views: List<View>) = views.forEach { setVisibility(it.id, View.VISIBLE) }
