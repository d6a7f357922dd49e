package uikit

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.transition.TransitionManager
import transition.TransitionSpec

/**
 * Replaces the frame's content with the given layout, animated as [spec] says, and returns the
 * layout's root.
 */
fun FrameLayout.inflateTransition(@LayoutRes layout: Int, spec: TransitionSpec): View {
    TransitionManager.beginDelayedTransition(this, spec.create())
    removeAllViews()
    val view = LayoutInflater.from(context).inflate(layout, this, false)
    addView(view)
    return view
}
