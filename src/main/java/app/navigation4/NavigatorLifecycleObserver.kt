/*
 * Ties an AppNavigator to the lifecycle of the activity or fragment that owns it. On create it
 * stores the host context, a fragment's child fragment manager and the result launcher. On destroy
 * it clears the context and the fragment manager.
 */
package app.navigation4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.viewstate.ActivityResultLifecycleObserver

internal class NavigatorLifecycleObserver(
    private val navigator: AppNavigator,
    private val activityResultLifecycleObserver: ActivityResultLifecycleObserver?,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // An owner that is neither an activity nor a fragment leaves the context and the fragment
        // manager unchanged.
        when (owner) {
            is FragmentActivity -> {
                navigator.context = owner
            }
            is Fragment -> {
                navigator.context = owner.activity
                navigator.fragmentManager = owner.childFragmentManager
            }
        }
        // This is set for every owner type and is null when no result observer was given. It is
        // not cleared on destroy.
        navigator.resultLauncher = activityResultLifecycleObserver?.getLauncher()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        navigator.context = null
        navigator.fragmentManager = null
    }
}
