/*
 * Supplies the API client's id, secret and scope by reading them from string resources on each
 * call, through the given Android context.
 */
package app.resources

import app.R
import android.content.Context
import app.network.api.ClientInfo

class ResourceStrings(private val context: Context) : ClientInfo {
    override fun getClientId(): String = context.getString(R.string.CLIENT_ID)
    override fun getClientSecret(): String = context.getString(R.string.CLIENT_SECRET)
    override fun getClientScope(): String = context.getString(R.string.CLIENT_SCOPE)
}
