/*
 * Stand-in for the internals of a newer Branch SDK that MobileVikingsApplication inlines (its
 * instance slot, deferred init, debug banner); hands on to the served Branch 5.2.0
 * (io.branch.referral.Branch), whose getAutoInstance does the session set-up itself.
 */
package branch

import android.content.Context
import android.util.Log
import io.branch.referral.Branch

object BranchSdk {

    /** The app's one Branch instance; the Application sets it once, under a lock on this class. */
    var instance: Branch? = null

    /** Logged when debug logging is switched on. */
    val message: String
        get() = "Branch SDK " + Branch.getSdkVersionNumber()

    /** Whether a plugin runtime starts the session later than the Application. */
    var deferInit: Boolean = false

    var initialized: Boolean = false

    /** Without a Branch key in the app's manifest or resources no session can start: null then. */
    fun init(context: Context, key: String?): Branch? {
        if (key == null) {
            Log.w("BranchSDK", "No Branch key in the app, Branch stays off")
            return null
        }
        Branch.expectDelayedSessionInitialization(deferInit)
        return Branch.getAutoInstance(context, key)
    }
}
