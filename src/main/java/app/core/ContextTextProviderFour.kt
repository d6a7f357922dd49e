/*
 * Implements AppCredentials by reading the inbox base URL and token from the context's string
 * resources on each call.
 */
package app.core

import android.content.Context
import app.api.AppCredentials

class ContextTextProviderFour(
    private val context: Context
) : AppCredentials {

    override fun getInboxBaseUrl(): String {
        return context.getString(2131951808)
    }

    override fun getInboxToken(): String {
        return context.getString(2131951805)
    }
}
