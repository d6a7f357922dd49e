/*
 * Sets a fragment's content layout to a minimum height that fills the screen above a bottom bar.
 * Also returns one of three values, chosen by an integer kind, through the O_2 interface. The kind
 * is fixed when the object is built, so each instance always reads from the same source.
 */
package app.helpers

import I4.O_2
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.measurement.J4_2
import com.google.android.gms.internal.measurement.M4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.s5_2
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.internal.measurement.u4_2
import com.soltevio.R

class AppHelpers(@JvmField val kind: Int) : O_2 {
    companion object {
        @JvmStatic
        fun setMinHeightToScreen(fragment: Fragment, rootView: View) {
            rootView.findViewById<View>(R.id.contentLayout).apply {
                val activity = fragment.requireActivity()

                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                // Screen height minus the bar's measured height: for example, 1920 - 168 = 1752
                // px. Before the bar has been measured, its measuredHeight is 0, so the full
                // screen height is used.
                val bottomViewHeight = metrics.heightPixels - activity.findViewById<View>(R.id.bottomLinearLayout).measuredHeight
                minimumHeight = bottomViewHeight
            }
        }
    }

    /**
     * Kind 0 turns the result of U() into an Int. Any kind other than 0 or 1, including 9, takes
     * the last branch.
     */
    override fun f(): Any? = when (kind) {
        0 -> (r4_2.b.get() as u4_2).U().toInt()
        1 -> (t5_2.b.get() as s5_2).g()
        else -> (J4_2.b.get() as M4_2).g()
    }

    /**
     * Only kind 9 gets a fixed name. Every other kind uses the default object string.
     */
    override fun toString(): String = when (kind) {
        9 -> "SharingStarted.Lazily"
        else -> super.toString()
    }
}
