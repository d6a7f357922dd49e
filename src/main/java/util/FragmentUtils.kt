package util

import androidx.fragment.app.Fragment
import app.util2.ScreenTracker

/** A card fragment's window insets, under the name the info card calls (the same request as [ScreenTracker.trackEntry]). */
object FragmentUtils {
    fun setupPresenter(fragment: Fragment, types: Int) = ScreenTracker.trackEntry(fragment, types)
}
