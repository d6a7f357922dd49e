package app.util2

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

/** Visibility changes of a card's views, made through the constraint set being built. */
fun ConstraintSet.hideView(view: View) = setVisibility(view.id, View.GONE)

fun ConstraintSet.setViewGone(view: View) = ViewHelper.setViewGone(this, view)

fun ConstraintSet.showView(view: View) = setVisibility(view.id, View.VISIBLE)
