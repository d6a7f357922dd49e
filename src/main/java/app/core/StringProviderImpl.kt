/*
 * Supplies the app name string resource as the display name.
 */
package app.core

import app.R
import android.content.Context
import app.api.StringProvider

internal class StringProviderImpl(
    private val context: Context,
) : StringProvider {
    override fun getDisplayName(): String = context.getString(R.string.app_name)
}
