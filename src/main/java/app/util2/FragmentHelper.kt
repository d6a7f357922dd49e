package app.util2

import androidx.fragment.app.Fragment

/** A card fragment's window insets, under the name the countdown card calls (the same request as [ScreenTracker.trackEntry]). */
object FragmentHelper {
    fun setupBackButton(fragment: Fragment, types: Int) = ScreenTracker.trackEntry(fragment, types)
}
