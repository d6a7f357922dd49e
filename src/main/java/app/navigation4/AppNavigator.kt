package app.navigation4

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

/**
 * Opens other screens from the screen it is bound to; NavigatorLifecycleObserver binds it while
 * that screen lives, so it never holds a destroyed one.
 */
class AppNavigator {
    var context: Context? = null

    var fragmentManager: FragmentManager? = null

    var resultLauncher: ActivityResultLauncher<Intent>? = null

    /** The bound screen's activity, or null when nothing is bound. */
    val activity: Activity? get() = context as? Activity
}
