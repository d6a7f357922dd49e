/*
 * Stand-in for the Branch SDK's preinstall check (a newer Branch than the served 5.2.0): reads the
 * preinstall campaign and partner that a device maker puts in the app's manifest meta-data
 * (io.branch.sdk.PreinstallCampaign, io.branch.sdk.PreinstallPartner) and hands them to Branch.
 */
package preinstall

import android.content.Context
import android.content.pm.PackageManager
import io.branch.referral.Branch

object PreinstallHelper {

    fun checkPreinstallApps(branch: Branch?, context: Context) {
        if (branch == null) return
        val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: return
        metaData.getString("io.branch.sdk.PreinstallCampaign")?.let { branch.setPreinstallCampaign(it) }
        metaData.getString("io.branch.sdk.PreinstallPartner")?.let { branch.setPreinstallPartner(it) }
    }
}
