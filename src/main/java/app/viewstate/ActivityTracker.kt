/*
 * Keeps the activity that was most recently created, started or resumed. It clears that reference
 * when any activity pauses, so currentActivity is null between a pause and the next start or
 * resume.
 */
package app.viewstate

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker {

    var currentActivity: Activity? = null

    /**
     * Because this class is inner, each callback writes the enclosing tracker's field. It updates
     * nothing until it is registered with an Application.
     */
    inner class ActivityTrackingCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            currentActivity = null
        }

        override fun onActivityStarted(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityDestroyed(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivity = activity
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }
    }
}
