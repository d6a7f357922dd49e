/*
 * Stand-in for the Branch SDK helpers that MobileVikingsApplication inlines from a newer Branch;
 * reads the app's manifest and hands on to the served Branch 5.2.0 (io.branch.referral).
 */
package branch

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import io.branch.referral.Branch

object BranchUtil {

    /** Whether the app runs as an instant app, read once at start. */
    var cachedState: Boolean = false

    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The manifest's meta-data io.branch.sdk.DeferInitForPluginRuntime, false where absent. */
    fun isDeferred(context: Context): Boolean =
        metaData(context)?.getBoolean("io.branch.sdk.DeferInitForPluginRuntime", false) ?: false

    /** Branch 5.2.0 reads its test mode from the manifest in getAutoInstance itself. */
    fun prepareEnvironment(context: Context) = Unit

    /** Branch 5.2.0 prepares its session in getAutoInstance itself. */
    fun prepareSession(context: Context) = Unit

    fun computeState(context: Context): Boolean = Branch.isInstantApp(context)

    /** The key from the manifest (io.branch.sdk.BranchKey) or the string branch_key; null where the app has none. */
    fun readKey(context: Context): String? =
        try {
            io.branch.referral.BranchUtil.readBranchKey(context)
        } catch (e: Resources.NotFoundException) {
            null
        }

    private fun metaData(context: Context) =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
}
