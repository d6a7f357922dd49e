package extensions

import android.view.View

/** Runs the action on each click of the view. */
fun setOnClick(view: View, action: () -> Unit) = view.setOnClickListener { action() }
