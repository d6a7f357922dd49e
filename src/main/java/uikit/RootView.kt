package uikit

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** The root of the layout that the activity set as its content. */
val Activity.rootView: View
    get() = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
