/*
 * Stand-in for the logger of a newer Branch SDK that MobileVikingsApplication inlines; switches the
 * served Branch 5.2.0's logging and writes to Android's log.
 */
package branch

import android.util.Log
import io.branch.referral.Branch

object BranchLogger {

    enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

    var level: LogLevel = LogLevel.INFO

    var enabled: Boolean = false
        set(value) {
            field = value
            if (value) Branch.enableLogging() else Branch.disableLogging()
        }

    fun v(message: String) {
        if (enabled && level <= LogLevel.VERBOSE) Log.v("BranchSDK", message)
    }
}
