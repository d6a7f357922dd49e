/*
 * Implements ClientCredentials by reading the app name and bundle id from the context's string
 * resources on each call.
 */
package app.core

import android.content.Context
import app.api.ClientCredentials

class ContextTextProviderThree(private val context: Context) :
    ClientCredentials {
    override fun getAppName(): String {
        return context.getString(2131951800)
    }

    override fun getAppBundleId(): String {
        return context.getString(2131951801)
    }
}
