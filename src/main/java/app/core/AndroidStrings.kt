package app.core

import app.R
import android.content.Context
import app.api.DeviceInfo

/**
 * Each getter re-reads its string resource on every access. Nothing is cached, so values follow
 * the context's current resources.
 */
class AndroidStrings(val context: Context) : DeviceInfo {
    override val MObywatelClientId: String
        get() = context.getString(R.string.mobywatel_client_id)
    override val MObywatelBaseUrl: String
        get() = context.getString(R.string.mobywatel_base_url)
    override val MObywatelRedirect: String
        get() = context.getString(R.string.mobywatel_redirect)
    override val MObywatelScope: String
        get() = context.getString(R.string.mobywatel_scope)
    override val MObywatelState: String
        get() = context.getString(R.string.mobywatel_state)
}
