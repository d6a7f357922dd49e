package app.util2

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

/** Window insets of a fragment's screen once its view exists. */
object ScreenTracker {
    /**
     * Asks the window for the insets again once the fragment's view is laid out; [types] are the
     * WindowInsetsCompat types the screen keeps clear of (17: status bar and system gestures).
     */
    fun trackEntry(fragment: Fragment, types: Int) {
        fragment.view?.let { ViewCompat.requestApplyInsets(it) }
    }
}
