/*
 * Sets the scroll flags of the hosting activity's collapsing toolbar from a fragment by editing
 * its AppBarLayout layout params.
 */
package app.util2

import androidx.fragment.app.Fragment
import app.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

object AppBarHelper {
    fun setToolbarScrollFlags(fragment: Fragment, toolbarScrollFlags: Int) {
        // Throws if the fragment is not attached or if the activity layout has no
        // collapsing_toolbar view.
        val toolbar = fragment.requireActivity().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)!!
        val params = toolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = toolbarScrollFlags
        // Assigning the params back applies the new flags.
        toolbar.layoutParams = params
    }
}
