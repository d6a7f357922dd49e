/*
 * Supplies the DeviceInfo values by reading string resources from the held Context, so each getter
 * returns whatever the app's resources define for the current configuration. Every call reads the
 * resource again; nothing is cached.
 */
package app.core

import app.R
import android.content.Context
import app.api.DeviceInfo

class AndroidStrings(val context: Context) : DeviceInfo {
    override fun getMObywatelClientId(): String =
        context.getString(R.string.mobywatel_client_id)
    override fun getMObywatelBaseUrl(): String =
        context.getString(R.string.mobywatel_base_url)
    override fun getMObywatelRedirect(): String =
        context.getString(R.string.mobywatel_redirect)
    override fun getMObywatelScope(): String =
        context.getString(R.string.mobywatel_scope)
    override fun getMObywatelState(): String =
        context.getString(R.string.mobywatel_state)
}
